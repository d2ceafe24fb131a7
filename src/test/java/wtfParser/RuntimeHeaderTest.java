/*
 * Checks that the generated C++ compiles and behaves as expected by running g++ and the resulting
 * program in a temporary directory. It needs g++ on the path and a working directory at the
 * project root, since the include path is resolved from there.
 */
package wtfParser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Translates programs, compiles them with g++ against src/main/cpp/Runtime.h, and runs them. */
class RuntimeHeaderTest {
	@TempDir
	Path dir;

	private String compileAndRun(final String program) throws Exception {
		final ByteArrayOutputStream cpp = new ByteArrayOutputStream();
		assertEquals(0, Main.run(program, new PrintStream(cpp, true), System.err));
		Files.write(dir.resolve("prog.cpp"), cpp.toByteArray());
		final Path exe = dir.resolve("prog");
		// inheritIO shows compiler messages in the test output; a nonzero status fails the test.
		assertEquals(0, new ProcessBuilder("g++", "-I", Path.of("src/main/cpp").toAbsolutePath().toString(), "-o", exe.toString(), dir.resolve("prog.cpp").toString())
				.inheritIO().start().waitFor());
		final Process run = new ProcessBuilder(exe.toString()).start();
		// All output is read before waitFor, so a full pipe cannot stall the program.
		final String printed = new String(run.getInputStream().readAllBytes());
		assertEquals(0, run.waitFor());
		return printed;
	}

	@Test
	void forLoopPrintsItsCounter() throws Exception {
		assertEquals("1\n2\n3\n", compileAndRun(
				"AST:rootStmt(AST:for(AST:id(\"i\"), AST:intLit(1), AST:intLit(3), AST:printStmt(AST:varRef(AST:id(\"i\")))))"));
	}

	@Test
	void ifelseTakesTheElseBranchOnZero() throws Exception {
		// Zero is false as a condition, so only the else branch prints.
		assertEquals("2\n", compileAndRun(
				"AST:rootStmt(AST:ifelse(AST:intLit(0), AST:printStmt(AST:intLit(1)), AST:printStmt(AST:intLit(2))))"));
		// The second program overwrites prog.cpp and prog in the same directory.
		assertEquals("2\n", compileAndRun("AST:rootStmt(AST:ifelse(AST:intLit(0), "
				+ "AST:ifthen(AST:intLit(1), AST:printStmt(AST:intLit(1))), AST:printStmt(AST:intLit(2))))"));
	}

	@Test
	void ifthenHoldsAllOfAMatrixDeclaration() throws Exception {
		assertEquals("", compileAndRun("AST:rootStmt(AST:ifthen(AST:intLit(0), AST:declStmt(AST:declMatrix("
				+ "AST:id(\"m\"), AST:intLit(1), AST:intLit(2), AST:id(\"i\"), AST:id(\"j\"), AST:intLit(5)))))"));
	}

	@Test
	void letOfAMatrixPrintsItRowByRow() throws Exception {
		// The matrix is filled with its column index j, so each of its two rows reads 0 1 2.
		assertEquals("0 1 2\n0 1 2\n", compileAndRun("AST:rootStmt(AST:printStmt(AST:letExpr(AST:declStmt(AST:declMatrix("
				+ "AST:id(\"m\"), AST:intLit(2), AST:intLit(3), AST:id(\"i\"), AST:id(\"j\"), AST:varRef(AST:id(\"j\")))), AST:varRef(AST:id(\"m\")))))"));
	}
}

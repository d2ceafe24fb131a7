/*
 * Drives Main.run with in-memory streams and checks the exact C++ text for each statement
 * production and the one-line messages for bad terms. Each statement is wrapped in a root, whose
 * output places the statement's code inside a main function that includes Runtime.h and returns 0.
 */
package wtfParser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {
	/**
	 * Fresh buffers for each test method under JUnit's default per-method instances; a test that
	 * runs several programs resets them.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private int run(final String program) {
		return Main.run(program, new PrintStream(out, true), new PrintStream(err, true));
	}

	/** Translates AST:rootStmt(statement) and checks the code that main holds. */
	private void assertStatement(final String code, final String statement) {
		// The err::toString supplier shows any reported error as the failure message.
		assertEquals(0, run("AST:rootStmt(" + statement + ")"), err::toString);
		assertEquals("#include \"Runtime.h\"\n\nint main() {\n " + code + "\nreturn 0;\n}\n\n", out.toString());
	}

	@Test
	void rootWrapsPrintInMain() {
		assertEquals(0, run("AST:rootStmt(AST:printStmt(AST:varRef(AST:id(\"x\"))))"));
		// The print statement's code ends in a newline, which together with the root's added
		// newline gives the blank line before return.
		assertEquals("#include \"Runtime.h\"\n\nint main() {\n print (x); \n\nreturn 0;\n}\n\n", out.toString());
		assertEquals("", err.toString());
	}

	@Test
	void decl() {
		assertStatement("float x; \n", "AST:declStmt(AST:decl(AST:floatType(), AST:id(\"x\")))");
	}

	@Test
	void declAssignment() {
		assertStatement("int n = 3; \n", "AST:declStmt(AST:declAssignment(AST:intType(), AST:id(\"n\"), AST:intLit(3)))");
	}

	@Test
	void declMatrix() {
		assertStatement("Matrix<Float> m(2,3);\nfor(int i = 0; i < 2; i++) {\n for(int j = 0; j < 3; j++) {\n  m[Index2D(i,j)] = 0;\n }\n}\n",
				"AST:declStmt(AST:declMatrix(AST:id(\"m\"), AST:intLit(2), AST:intLit(3), AST:id(\"i\"), AST:id(\"j\"), AST:intLit(0)))");
	}

	@Test
	void forLoop() {
		assertStatement("for(int i = 1;i <= 3;i += 1) {\nprint (i); \n}\n",
				"AST:for(AST:id(\"i\"), AST:intLit(1), AST:intLit(3), AST:printStmt(AST:varRef(AST:id(\"i\"))))");
	}

	@Test
	void ifthen() {
		assertStatement("if ( x ) {\nprint (1); \n}\n", "AST:ifthen(AST:varRef(AST:id(\"x\")), AST:printStmt(AST:intLit(1)))");
	}

	@Test
	void ifelse() {
		assertStatement("if ( x ) {\nprint (1); \n}\nelse {\nprint (2); \n}\n",
				"AST:ifelse(AST:varRef(AST:id(\"x\")), AST:printStmt(AST:intLit(1)), AST:printStmt(AST:intLit(2)))");
	}

	@Test
	void letExpr() {
		assertStatement("print (({print (a); \na;})); \n",
				"AST:printStmt(AST:letExpr(AST:printStmt(AST:varRef(AST:id(\"a\"))), AST:varRef(AST:id(\"a\"))))");
	}

	private void assertReported(final String line, final String program) {
		// Reset because one test calls this several times with the same buffers.
		out.reset();
		err.reset();
		assertEquals(1, run(program));
		assertEquals(line + "\n", err.toString());
		assertEquals("", out.toString());
	}

	@Test
	void badTermsAreReportedOnOneLine() {
		assertReported("unknown production AST:whileStmt", "AST:rootStmt(AST:whileStmt())");
		// NExpr is the simple name of the expected child class, and the given node is named by its
		// getName.
		assertReported("AST:printStmt: child 1 must be NExpr, not AST:intType", "AST:rootStmt(AST:printStmt(AST:intType()))");
		assertReported("AST:intLit takes 1 children, not 2", "AST:rootStmt(AST:printStmt(AST:intLit(1, 2)))");
		// This term is 41 characters long, so the missing ')' is reported one past its end, at
		// character 42.
		assertReported("malformed term at character 42: ')' expected", "AST:rootStmt(AST:printStmt(AST:intLit(1))");
		assertReported("the top term must be a Root, not AST:printStmt", "AST:printStmt(AST:intLit(1))");
	}
}

/*
 * Parses a program written as a nested term, builds the production nodes by reflection, decorates
 * the root and prints either its errors or its C++ code. A recursive-descent parser keeps the text
 * and a cursor, pos, which child, accept, expect and skipSpace advance; make turns each name and
 * its parsed children into a node after checking them against the production's childTypes and
 * factory fields. Each run returns 0 on success or 1 after reporting errors.
 */
package wtfParser;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: reads one program, written as a term of productions, and prints its C++.
 *
 * A term is a production's name, as its getName() gives it, then its children in parentheses,
 * separated by commas; a child is a term, a double-quoted string or a whole number. For example
 * AST:rootStmt(AST:printStmt(AST:intLit(1))).
 */
public final class Main {
	static {
		// Runs when Main is first used, including through run from tests, so every equation exists
		// before decoration.
		AST.Init.initProductionAttributeDefinitions();
	}

	/** A malformed or ill-typed term; its message is the one line reported. */
	static final class TermException extends Exception {
		TermException(final String message) {
			super(message);
		}
	}

	private final String text;
	/**
	 * Index of the next unread character; it only moves forward, except when a bad number resets
	 * it for its message.
	 */
	private int pos;

	private Main(final String text) {
		this.text = text;
	}

	public static void main(final String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: java -jar wtf.jar PROGRAM");
			System.exit(2);
		}
		System.exit(run(Files.readString(Path.of(args[0])), System.out, System.err));
	}

	/**
	 * Translates the program text, writing its C++ to out, or its errors to err; returns the exit
	 * status.
	 */
	static int run(final String program, final PrintStream out, final PrintStream err) {
		final Object root;
		try {
			final Main parser = new Main(program);
			root = parser.child();
			parser.skipSpace();
			// Text left after a complete term is an error, though trailing whitespace is skipped
			// first.
			if (parser.pos < program.length()) {
				throw parser.malformed("text after the program");
			}
			if (!(root instanceof NRoot)) {
				throw new TermException("the top term must be a Root, not " + describe(root));
			}
		} catch (final TermException e) {
			err.println(e.getMessage());
			return 1;
		}
		final common.DecoratedNode decorated = ((NRoot) root).decorate();
		// Errors sit at index 0 of the root; any entries stop translation and are printed one per
		// line.
		final List<?> errors = (List<?>) decorated.synthesized(Init.silver_langutil_errors__ON__wtfParser_Root);
		if (!errors.isEmpty()) {
			errors.forEach(err::println);
			return 1;
		}
		// print adds no newline, so the output ends as the root's code does.
		out.print(decorated.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Root));
		return 0;
	}

	private Object child() throws TermException {
		skipSpace();
		if (pos >= text.length()) {
			throw malformed("a term, string or number expected");
		}
		final char c = text.charAt(pos);
		if (c == '"') {
			// Strings have no escapes: the text runs to the next double quote, so a string cannot
			// contain one.
			final int end = text.indexOf('"', pos + 1);
			if (end < 0) {
				throw malformed("unterminated string");
			}
			final String s = text.substring(pos + 1, end);
			pos = end + 1;
			return s;
		}
		final int start = pos;
		// A lone minus, or a number outside int range such as 3000000000, fails Integer.valueOf;
		// the cursor is reset so the message points at its first character.
		if (c == '-' || Character.isDigit(c)) {
			pos++;
			while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
				pos++;
			}
			try {
				return Integer.valueOf(text.substring(start, pos));
			} catch (final NumberFormatException e) {
				pos = start;
				throw malformed("not a whole number");
			}
		}
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == ':' || text.charAt(pos) == '_')) {
			pos++;
		}
		final String name = text.substring(start, pos);
		// An empty name also catches a stray character such as ')' or a trailing comma, as in
		// f(1,).
		if (name.isEmpty()) {
			throw malformed("a term, string or number expected");
		}
		expect('(');
		final List<Object> children = new ArrayList<>();
		if (!accept(')')) {
			do {
				children.add(child());
			} while (accept(','));
			expect(')');
		}
		return make(name, children.toArray());
	}

	/** Finds the production by its name (AST:printStmt is class AST.PprintStmt) and makes it. */
	private static common.Node make(final String name, final Object[] children) throws TermException {
		final int colon = name.lastIndexOf(':');
		final Class<?> production;
		try {
			// AST:printStmt gives AST.PprintStmt; a name with no colon such as x gives .Px, which
			// no class matches. Class.forName also initializes the class it finds.
			production = Class.forName(name.substring(0, Math.max(colon, 0)) + ".P" + name.substring(colon + 1));
		} catch (final ClassNotFoundException e) {
			throw new TermException("unknown production " + name);
		}
		final Class<?>[] childTypes;
		final common.NodeFactory<?> factory;
		try {
			childTypes = (Class<?>[]) production.getField("childTypes").get(null);
			factory = (common.NodeFactory<?>) production.getField("factory").get(null);
		} catch (final ReflectiveOperationException | ClassCastException e) {
			throw new TermException("unknown production " + name);
		}
		if (children.length != childTypes.length) {
			throw new TermException(name + " takes " + childTypes.length + " children, not " + children.length);
		}
		for (int i = 0; i < children.length; i++) {
			if (!childTypes[i].isInstance(children[i])) {
				throw new TermException(name + ": child " + (i + 1) + " must be " + childTypes[i].getSimpleName() + ", not " + describe(children[i]));
			}
		}
		return (common.Node) factory.invoke(children);
	}

	private static String describe(final Object child) {
		return child instanceof common.Node ? ((common.Node) child).getName() : child.getClass().getSimpleName() + " " + child;
	}

	private boolean accept(final char c) {
		skipSpace();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(final char c) throws TermException {
		if (!accept(c)) {
			throw malformed("'" + c + "' expected");
		}
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private TermException malformed(final String what) {
		return new TermException("malformed term at character " + (pos + 1) + ": " + what);
	}
}

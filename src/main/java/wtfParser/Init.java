package wtfParser;

/**
 * Attribute indices of this package's nonterminals.
 */
public final class Init {
	private Init() {
	}

	public static final int silver_langutil_errors__ON__wtfParser_Root = 0;
}

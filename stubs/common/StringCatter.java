// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

/**
 * A piece of text, made from a String or as the concatenation of two other pieces.
 */
public final class StringCatter {
	private final String text;

	public StringCatter(final String text) {
		this.text = text;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.text = left.text + right.text;
	}

	@Override
	public String toString() {
		return text;
	}
}

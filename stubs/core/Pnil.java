// Stand-in for the attribute-grammar runtime: only what this project calls.
package core;

import java.util.List;

/**
 * The empty list.
 */
public final class Pnil {
	private Pnil() {
	}

	public static List<Object> invoke(final Object[] children) {
		return List.of();
	}
}

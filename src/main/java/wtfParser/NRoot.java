package wtfParser;

/**
 * Nonterminal Root: a whole program; it carries the errors and cppCode attributes.
 */
public abstract class NRoot extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 2;

	protected NRoot(final Object[] children) {
		super(children);
	}
}

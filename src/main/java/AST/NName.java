package AST;

/**
 * Nonterminal Name: an identifier; it carries the name attribute.
 */
public abstract class NName extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 1;

	protected NName(final Object[] children) {
		super(children);
	}
}

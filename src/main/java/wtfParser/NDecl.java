/*
 * Base of declaration productions; its counts size their tables: one synthesized, none inherited.
 */
package wtfParser;

/**
 * Nonterminal Decl: a declaration.
 */
public abstract class NDecl extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 1;

	protected NDecl(final Object[] children) {
		super(children);
	}
}

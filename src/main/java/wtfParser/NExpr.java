/*
 * Base of expression productions: one synthesized slot, used for code, and none inherited.
 */
package wtfParser;

/**
 * Nonterminal Expr: an expression.
 */
public abstract class NExpr extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 1;

	protected NExpr(final Object[] children) {
		super(children);
	}
}

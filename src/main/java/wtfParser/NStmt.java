/*
 * Base of statement productions; its single synthesized slot holds their code, none inherited.
 */
package wtfParser;

/**
 * Nonterminal Stmt: a statement.
 */
public abstract class NStmt extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 1;

	protected NStmt(final Object[] children) {
		super(children);
	}
}

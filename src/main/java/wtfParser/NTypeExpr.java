/*
 * Base of type productions, sizing their tables to one synthesized and zero inherited attributes.
 */
package wtfParser;

/**
 * Nonterminal TypeExpr: a type.
 */
public abstract class NTypeExpr extends common.Node {
	public static final int num_inh_attrs = 0;
	public static final int num_syn_attrs = 1;

	protected NTypeExpr(final Object[] children) {
		super(children);
	}
}

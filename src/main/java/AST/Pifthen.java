/*
 * Emits C++-style text for an if with no else from two children, a condition expression and a
 * statement. The override methods read the shared static tables, which i_c and i_t index. The
 * cppCode rule exists only after initProductionAttributeDefinitions has run.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NStmt;

/**
 * If without an else. The text is "if ( " + c + " ) {\n" followed by the then-code and "}\n". The
 * braces keep all of that code conditional. For example, condition "x" and branch "a;\n" give
 * "if ( x ) {\na;\n}\n".
 */
public final class Pifthen extends wtfParser.NStmt {
	/**
	 * Child positions; they must agree with childTypes and with the order of the constructors'
	 * arguments.
	 */
	public static final int i_c = 0;

	public static final int i_t = 1;

	public static final Class<?>[] childTypes = new Class<?>[] {
			wtfParser.NExpr.class, wtfParser.NStmt.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_ifthen;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

	/**
	 * Two rows, one per child, filled in the static block with an NExpr-sized and an NStmt-sized
	 * table.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<Pifthen> factory = new Factory();

	public Pifthen(final Object c, final Object t) {
		super(new Object[] { c, t });
	}

	/**
	 * Used by Factory; args must hold the condition first and the statement second.
	 */
	public Pifthen(final Object[] args) {
		super(args);
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final Node getForward(final common.DecoratedNode context) {
		return null;
	}

	@Override
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "AST:ifthen";
	}

	static {
		childInheritedAttributes[i_c] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[wtfParser.NStmt.num_inh_attrs];
	}

	/**
	 * Sets only the NStmt cppCode slot; reading cppCode before this call finds null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Stmt] = new Lazy() {
			// Each child is read once. Both values are cast to StringCatter, so a child giving any
			// other type throws ClassCastException during eval. The condition text goes in as
			// given, with one space of padding on each side.
			@Override
			public final Object eval(final DecoratedNode context) {
				return new StringCatter(
						new StringCatter("if ( "),
						new StringCatter(
								(StringCatter) context
										.childDecorated(Pifthen.i_c)
										.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
								new StringCatter(
										new StringCatter(" ) {\n"),
										new StringCatter(
												(StringCatter) context
														.childDecorated(Pifthen.i_t)
														.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Stmt),
												new StringCatter("}\n")))));
			}

		};
	}

	/**
	 * Builds a Pifthen from a child array ordered c, t.
	 */
	public static final class Factory extends NodeFactory<Pifthen> {
		@Override
		public final Pifthen invoke(final Object[] children) {
			return new Pifthen(children);
		}

	}

}

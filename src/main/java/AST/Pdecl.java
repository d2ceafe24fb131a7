/*
 * Turns a plain declaration node with a type child and a name child into one line of C++-style
 * text: the type's cppCode, a space, the name's name and "; \n". Every Pdecl node shares the
 * static tables, and the index methods look entries up in them. The static block sizes one
 * inherited-attribute table per child. initProductionAttributeDefinitions must run before cppCode
 * is asked for, since until then that slot in synthesizedAttributes is null; Factory builds nodes
 * from a child array.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NDecl;

public final class Pdecl extends wtfParser.NDecl {
	/**
	 * Child positions; they must match the order of childTypes and of the constructor's arguments,
	 * since eval reads children by these numbers.
	 */
	public static final int i_t = 0;

	public static final int i_id = 1;

	public static final Class<?>[] childTypes = new Class<?>[] {
			wtfParser.NTypeExpr.class, AST.NName.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_decl;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];

	/**
	 * One inherited-attribute table per child, indexed by i_t and i_id; the static block fills
	 * both rows, each sized by its child type's own count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<Pdecl> factory = new Factory();

	public Pdecl(final Object t, final Object id) {
		super(new Object[] { t, id });
	}

	/**
	 * Used by Factory; args must hold the type child first and the name child second.
	 */
	public Pdecl(final Object[] args) {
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

	/**
	 * Always null, whatever the context; cppCode is defined directly in this class.
	 */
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
		return "AST:decl";
	}

	static {
		childInheritedAttributes[i_t] = new Lazy[wtfParser.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[AST.NName.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		// Example: type code "int" and name "x" give "int x; \n", with a space before the newline.
		// Both child values are cast to StringCatter, so a child giving any other type throws
		// ClassCastException when eval runs.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Decl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new StringCatter(
						(StringCatter) context
								.childDecorated(Pdecl.i_t)
								.synthesized(AST.Init.AST_cppCode__ON__wtfParser_TypeExpr),
						new StringCatter(new StringCatter(" "),
								new StringCatter(
										(StringCatter) context
												.childDecorated(Pdecl.i_id)
												.synthesized(AST.Init.AST_name__ON__AST_Name),
										new StringCatter("; \n"))));
			}

		};
	}

	public static final class Factory extends NodeFactory<Pdecl> {
		@Override
		public final Pdecl invoke(final Object[] children) {
			return new Pdecl(children);
		}

	}

}

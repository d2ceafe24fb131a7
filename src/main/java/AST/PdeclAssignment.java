/*
 * Turns a declaration with an initial value into C++-style text: the type's cppCode, a space, the
 * name, " = ", the source expression's cppCode and "; \n". The index constants i_te, i_id and
 * i_src read the three children, and their values must keep matching childTypes and the
 * constructor order. The per-class static tables back the lookup methods, and the static block
 * gives each child its own inherited table. The cppCode slot stays null until
 * initProductionAttributeDefinitions runs.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NDecl;

public final class PdeclAssignment extends wtfParser.NDecl {
	public static final int i_te = 0;

	public static final int i_id = 1;

	public static final int i_src = 2;

	public static final Class<?>[] childTypes = new Class<?>[] {
			wtfParser.NTypeExpr.class, AST.NName.class, wtfParser.NExpr.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_declAssignment;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];

	/**
	 * Three rows, one per child; each row's length is that child type's num_inh_attrs, set in the
	 * static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<PdeclAssignment> factory = new Factory();

	public PdeclAssignment(final Object te, final Object id, final Object src) {
		super(new Object[] { te, id, src });
	}

	/**
	 * Used by Factory; args must hold the three children in i_te, i_id, i_src order.
	 */
	public PdeclAssignment(final Object[] args) {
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
		return "AST:declAssignment";
	}

	static {
		childInheritedAttributes[i_te] = new Lazy[wtfParser.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[AST.NName.num_inh_attrs];
		childInheritedAttributes[i_src] = new Lazy[wtfParser.NExpr.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		// Example: type code "float", name "y" and source code "1.5" give "float y = 1.5; \n". The
		// source code is copied in as text with no added parentheses. Each child value must be a
		// StringCatter or the cast throws when eval runs.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Decl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new StringCatter(
						(StringCatter) context
								.childDecorated(PdeclAssignment.i_te)
								.synthesized(AST.Init.AST_cppCode__ON__wtfParser_TypeExpr),
						new StringCatter(
								new StringCatter(" "),
								new StringCatter(
										(StringCatter) context
												.childDecorated(PdeclAssignment.i_id)
												.synthesized(AST.Init.AST_name__ON__AST_Name),
										new StringCatter(
												new StringCatter(" = "),
												new StringCatter(
														(StringCatter) context
																.childDecorated(PdeclAssignment.i_src)
																.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
														new StringCatter("; \n"))))));
			}

		};
	}

	public static final class Factory extends NodeFactory<PdeclAssignment> {
		@Override
		public final PdeclAssignment invoke(final Object[] children) {
			return new PdeclAssignment(children);
		}

	}

}

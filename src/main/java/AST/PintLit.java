/*
 * Defines the integer-literal expression production, whose one child is a raw Integer and whose
 * C++ code is that number's decimal text. The child is read without decoration; the static tables
 * are shared by every instance, and initProductionAttributeDefinitions stores the single equation.
 */
package AST;

/**
 * Integer literal: an expression whose code is its Integer child's decimal text.
 */
public final class PintLit extends wtfParser.NExpr {

	// Children
	public static final int i_i = 0;
	/**
	 * Main checks this, so AST:intLit("3") fails with child 1 must be Integer, not String 3; Main
	 * only parses numbers that fit an int.
	 */
	public static final Class<?>[] childTypes = {Integer.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_intLit;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NExpr.num_syn_attrs];
	/**
	 * One row for the Integer child, left null, since it is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	/**
	 * The single-argument form packs the child into the array the factory passes.
	 */
	public PintLit(final Object i) {
		this(new Object[] {i});
	}

	public PintLit(final Object[] children) {
		super(children);
	}

	@Override
	public common.Lazy getSynthesized(final int cIndex) {
		return synthesizedAttributes[cIndex];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int cIndex) {
		return localInheritedAttributes[cIndex];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int cIndex) {
		return childInheritedAttributes[cIndex];
	}

	@Override
	public common.Node getForward(final common.DecoratedNode context) {
		return null;
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int cIndex) {
		return forwardInheritedAttributes[cIndex];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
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
		// Main maps this name to AST.PintLit and shows it in errors.
		return "AST:intLit";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// Expr's only synthesized slot, 0, holds the code.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Integer 42 gives "42", and -1 gives "-1".
				return new common.StringCatter(String.valueOf(context.childAsIs(i_i)));
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PintLit> factory = new Factory();

	/**
	 * Found by Main through the public static factory field.
	 */
	public static final class Factory extends common.NodeFactory<PintLit> {
		@Override
		public PintLit invoke(Object[] children) {
			return new PintLit(children);
		}
	}

}

/*
 * Defines the childless production for the int type; its C++ code is the literal text int, and a
 * new StringCatter is made whenever a decorated node evaluates it. Tables are static and shared by
 * every instance, and the equation is stored once by initProductionAttributeDefinitions.
 */
package AST;

/**
 * The type int, with no children; its code is "int".
 */
public final class PintType extends wtfParser.NTypeExpr {

	// Children
	public static final Class<?>[] childTypes = {};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_intType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NTypeExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NTypeExpr.num_syn_attrs];
	/**
	 * Length 0 matches the empty childTypes, against which Main rejects AST:intType(1) as taking 0
	 * children, not 1.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	/**
	 * Written as AST:intType() in a term, since parentheses are required even without children.
	 */
	public PintType() {
		this(new Object[] {});
	}

	public PintType(final Object[] children) {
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
		// Main turns AST:intType into AST.PintType, so this must follow the class name.
		return "AST:intType";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// Stores into TypeExpr's cppCode slot, 0, the only entry of its one-element table.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_TypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("int");
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PintType> factory = new Factory();

	/**
	 * Main reads the public factory field reflectively to build the node.
	 */
	public static final class Factory extends common.NodeFactory<PintType> {
		@Override
		public PintType invoke(Object[] children) {
			return new PintType(children);
		}
	}

}

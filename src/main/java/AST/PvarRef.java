/*
 * Defines the expression production that refers to a variable through a Name child; its C++ code
 * is that child's name attribute, passed through unchanged. Evaluating it decorates the child on
 * first use and asks for the name, which the child's DecoratedNode then keeps. Tables are static,
 * shared by every instance, and filled by initProductionAttributeDefinitions.
 */
package AST;

/**
 * Reference to a variable: an expression whose code is the Name child's name.
 */
public final class PvarRef extends wtfParser.NExpr {

	// Children
	public static final int i_id = 0;
	/**
	 * Any Name production passes this check, while a bare string does not: AST:varRef("x") fails
	 * with child 1 must be NName, not String x.
	 */
	public static final Class<?>[] childTypes = {AST.NName.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_varRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NExpr.num_syn_attrs];
	/**
	 * The static block sizes this one row by Name's inherited-attribute count, which is 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	static {
		// Initialize childInheritedAttributes:
		childInheritedAttributes[i_id] = new common.Lazy[AST.NName.num_inh_attrs];
	}

	/**
	 * Wraps the one child into the array the factory also passes.
	 */
	public PvarRef(final Object id) {
		this(new Object[] {id});
	}

	public PvarRef(final Object[] children) {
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
		// Main maps AST:varRef back to AST.PvarRef and uses it in messages.
		return "AST:varRef";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// The cast holds when the Name's equation returns a StringCatter, as Pid's does.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Name "x" gives "x".
				return (common.StringCatter) context.childDecorated(i_id).synthesized(Init.AST_name__ON__AST_Name);
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PvarRef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<PvarRef> {
		@Override
		public PvarRef invoke(Object[] children) {
			return new PvarRef(children);
		}
	}

}

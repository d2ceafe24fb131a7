/*
 * Models a let expression node with a statement child and an expression child. Its C++ output
 * wraps the two children's code in a ({ ... ;}) statement-expression. All attribute tables are
 * static and shared by every instance, so an instance holds only its children. The cppCode slot
 * stays null until initProductionAttributeDefinitions runs, so that method must run before the
 * attribute is demanded.
 */
package AST;

public final class PletExpr extends wtfParser.NExpr {

	// Children
	public static final int i_s = 0;
	public static final int i_e1 = 1;
	/**
	 * The order must match i_s and i_e1: slot 0 holds a statement and slot 1 an expression.
	 */
	public static final Class<?>[] childTypes = {wtfParser.NStmt.class, wtfParser.NExpr.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_letExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NExpr.num_syn_attrs];
	/**
	 * There is one row per child, so the length is 2. The static block sizes each row by that
	 * child's own nonterminal inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	static {
		// Initialize childInheritedAttributes:
		childInheritedAttributes[i_s] = new common.Lazy[wtfParser.NStmt.num_inh_attrs];
		childInheritedAttributes[i_e1] = new common.Lazy[wtfParser.NExpr.num_inh_attrs];
	}

	public PletExpr(final Object s, final Object e1) {
		// Packs the children in i_s, i_e1 order, the layout the array constructor and the Factory
		// both use.
		this(new Object[] {s, e1});
	}

	public PletExpr(final Object[] children) {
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
		// Returning null means this production never forwards, so every attribute comes from its
		// own tables.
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
		return "AST:letExpr";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For statement code "int x = 1;" and expression code "x", this yields "({int x =
				// 1;x;;})", so the expression's value becomes the block's value. Both children's
				// cppCode must be StringCatter, or the cast throws.
				return new common.StringCatter(new common.StringCatter("({"), new common.StringCatter((common.StringCatter) context.childDecorated(i_s).synthesized(Init.AST_cppCode__ON__wtfParser_Stmt), new common.StringCatter((common.StringCatter) context.childDecorated(i_e1).synthesized(Init.AST_cppCode__ON__wtfParser_Expr), new common.StringCatter(";})"))));
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PletExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<PletExpr> {
		@Override
		public PletExpr invoke(Object[] children) {
			return new PletExpr(children);
		}
	}

}

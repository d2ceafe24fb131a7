/*
 * Models a print statement with one expression child and emits C++ text that passes that
 * expression's code to print. The attribute tables are static and shared by all instances. Only
 * initProductionAttributeDefinitions fills the cppCode slot, so it must run before any node is
 * asked for that attribute.
 */
package AST;

public final class PprintStmt extends wtfParser.NStmt {

	// Children
	public static final int i_e = 0;
	public static final Class<?>[] childTypes = {wtfParser.NExpr.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_printStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NStmt.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NStmt.num_syn_attrs];
	/**
	 * The length is 1 for the single child at i_e. Its row takes its length from the expression
	 * nonterminal's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	static {
		// Initialize childInheritedAttributes:
		childInheritedAttributes[i_e] = new common.Lazy[wtfParser.NExpr.num_inh_attrs];
	}

	public PprintStmt(final Object e) {
		// Wraps the lone child in an array at index i_e.
		this(new Object[] {e});
	}

	public PprintStmt(final Object[] children) {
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
		// Returning null means no forwarding, so this production's own equations answer every
		// request.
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
		return "AST:printStmt";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Expression code "x + 1" becomes "print (x + 1); \n", closing the statement with
				// a semicolon and a newline. The child's cppCode must be a StringCatter, or the
				// cast fails.
				return new common.StringCatter(new common.StringCatter("print ("), new common.StringCatter((common.StringCatter) context.childDecorated(i_e).synthesized(Init.AST_cppCode__ON__wtfParser_Expr), new common.StringCatter("); \n")));
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PprintStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<PprintStmt> {
		@Override
		public PprintStmt invoke(Object[] children) {
			return new PprintStmt(children);
		}
	}

}

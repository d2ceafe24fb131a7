/*
 * Defines the production that turns a declaration into a statement, whose C++ code is exactly the
 * wrapped declaration's code. Its tables are static and shared by every instance;
 * initProductionAttributeDefinitions stores the one equation, and a DecoratedNode evaluates it
 * with the node as context. Main builds instances through the public factory after checking the
 * children against childTypes.
 */
package AST;

/**
 * Declaration used as a statement: its code is the declaration's code.
 */
public final class PdeclStmt extends wtfParser.NStmt {

	// Children
	public static final int i_d = 0;
	/**
	 * Main reads this field by reflection to check each child, so AST:declStmt(AST:intLit(1)) is
	 * rejected with child 1 must be NDecl, not AST:intLit.
	 */
	public static final Class<?>[] childTypes = {wtfParser.NDecl.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_declStmt;
	/**
	 * With no local attributes these arrays have length 0, so getLocal or getNameOfLocalAttr with
	 * any index throws.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NStmt.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NStmt.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	static {
		// Initialize childInheritedAttributes:
		childInheritedAttributes[i_d] = new common.Lazy[wtfParser.NDecl.num_inh_attrs];
	}

	public PdeclStmt(final Object d) {
		this(new Object[] {d});
	}

	public PdeclStmt(final Object[] children) {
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
		// Main turns this name back into the class, AST:declStmt to AST.PdeclStmt, and prints it
		// in error messages, so it must match the class name.
		return "AST:declStmt";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// Returns the very object the child's decoration cached for its code instead of building
		// new text.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Declaration code "float x; \n" gives the same text.
				return (common.StringCatter) context.childDecorated(i_d).synthesized(Init.AST_cppCode__ON__wtfParser_Decl);
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<PdeclStmt> factory = new Factory();

	/**
	 * Main fetches the public static factory field reflectively; renaming it makes every such term
	 * an unknown production.
	 */
	public static final class Factory extends common.NodeFactory<PdeclStmt> {
		@Override
		public PdeclStmt invoke(Object[] children) {
			return new PdeclStmt(children);
		}
	}

}

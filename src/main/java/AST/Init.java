/*
 * Holds the integer slots by which this package's productions store and look up their attributes,
 * and the zero counts of their local attributes. Each slot indexes a production's synthesized
 * table, which is sized by its nonterminal's num_syn_attrs, so a slot must stay below that count.
 * initProductionAttributeDefinitions stores every listed production's equations and must run
 * before any attribute is read.
 */
package AST;

/**
 * Attribute indices and local-attribute counts of package AST, and the start of its equations.
 */
public final class Init {
	private Init() {
	}

	// Root carries errors at wtfParser.Init's index 0, so its cppCode comes next.
	public static final int AST_cppCode__ON__wtfParser_Root = 1;
	/**
	 * Stmt, Decl, Expr and TypeExpr each have one synthesized attribute, so cppCode takes their
	 * only slot, 0; any other value would overrun their one-element tables.
	 */
	public static final int AST_cppCode__ON__wtfParser_Stmt = 0;
	public static final int AST_cppCode__ON__wtfParser_Decl = 0;
	public static final int AST_cppCode__ON__wtfParser_Expr = 0;
	public static final int AST_cppCode__ON__wtfParser_TypeExpr = 0;
	/**
	 * Name also has a single synthesized slot; varRef reads the name from it.
	 */
	public static final int AST_name__ON__AST_Name = 0;

	// No production has local attributes.
	public static final int count_local__ON__AST_rootStmt = 0;
	public static final int count_local__ON__AST_decl = 0;
	public static final int count_local__ON__AST_declAssignment = 0;
	public static final int count_local__ON__AST_declMatrix = 0;
	public static final int count_local__ON__AST_for = 0;
	public static final int count_local__ON__AST_ifthen = 0;
	public static final int count_local__ON__AST_ifelse = 0;
	public static final int count_local__ON__AST_letExpr = 0;
	public static final int count_local__ON__AST_printStmt = 0;
	public static final int count_local__ON__AST_id = 0;
	public static final int count_local__ON__AST_varRef = 0;
	public static final int count_local__ON__AST_intLit = 0;
	public static final int count_local__ON__AST_intType = 0;
	public static final int count_local__ON__AST_floatType = 0;
	public static final int count_local__ON__AST_declStmt = 0;

	/**
	 * Sets every production's attribute equations; the start calls this once.
	 */
	public static void initProductionAttributeDefinitions() {
		// Main runs this from its static initializer; until a production's call here runs, its
		// synthesizedAttributes entries are null and reading them fails.
		ProotStmt.initProductionAttributeDefinitions();
		Pdecl.initProductionAttributeDefinitions();
		PdeclAssignment.initProductionAttributeDefinitions();
		PdeclMatrix.initProductionAttributeDefinitions();
		Pfor.initProductionAttributeDefinitions();
		Pifthen.initProductionAttributeDefinitions();
		Pifelse.initProductionAttributeDefinitions();
		PletExpr.initProductionAttributeDefinitions();
		PprintStmt.initProductionAttributeDefinitions();
		Pid.initProductionAttributeDefinitions();
		PvarRef.initProductionAttributeDefinitions();
		PintLit.initProductionAttributeDefinitions();
		PintType.initProductionAttributeDefinitions();
		PfloatType.initProductionAttributeDefinitions();
		PdeclStmt.initProductionAttributeDefinitions();
	}
}

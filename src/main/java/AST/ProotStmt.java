/*
 * Turns the program root, which has one statement child, into a whole C++ translation unit: an
 * include of Runtime.h, then a main function holding the statement's code and returning 0. It also
 * adds an empty base value to the root's errors collection attribute. The tables are static and
 * shared, and initProductionAttributeDefinitions must fill them before any evaluation.
 */
package AST;

public final class ProotStmt extends wtfParser.NRoot {

	// Children
	public static final int i_s = 0;
	public static final Class<?>[] childTypes = {wtfParser.NStmt.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_rootStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[wtfParser.NRoot.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[wtfParser.NRoot.num_syn_attrs];
	/**
	 * A single row for child i_s, sized by the statement nonterminal's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	static {
		// Initialize childInheritedAttributes:
		childInheritedAttributes[i_s] = new common.Lazy[wtfParser.NStmt.num_inh_attrs];
	}

	public ProotStmt(final Object s) {
		this(new Object[] {s});
	}

	public ProotStmt(final Object[] children) {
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
		return "AST:rootStmt";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// Creates the collection object only when the slot is still empty, so a collection already
		// placed there is kept rather than replaced.
		if (synthesizedAttributes[wtfParser.Init.silver_langutil_errors__ON__wtfParser_Root] == null) synthesizedAttributes[wtfParser.Init.silver_langutil_errors__ON__wtfParser_Root] = new silver.langutil.CAerrors(wtfParser.Init.silver_langutil_errors__ON__wtfParser_Root);
		((common.CollectionAttribute) synthesizedAttributes[wtfParser.Init.silver_langutil_errors__ON__wtfParser_Root]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The base is an empty list, so this production adds no errors of its own.
				return (core.Pnil.invoke(new Object[0]));
			}
		});
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Root] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For statement code "print (x); \n" the result is the include line and a blank
				// line, followed by "int main() {\n print (x); \n\nreturn 0;\n}\n\n". The child's
				// cppCode must be a StringCatter for the cast to succeed.
				return new common.StringCatter(new common.StringCatter("#include \"Runtime.h\"\n\n"), new common.StringCatter(new common.StringCatter("int main() {\n "), new common.StringCatter((common.StringCatter) context.childDecorated(i_s).synthesized(Init.AST_cppCode__ON__wtfParser_Stmt), new common.StringCatter("\nreturn 0;\n}\n\n"))));
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<ProotStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<ProotStmt> {
		@Override
		public ProotStmt invoke(Object[] children) {
			return new ProotStmt(children);
		}
	}

}

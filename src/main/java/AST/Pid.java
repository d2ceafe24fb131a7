/*
 * Defines the Name production for identifiers: it wraps one raw String child and synthesizes the
 * name attribute from it. The child is never decorated, only read as given. The static tables are
 * shared by every instance and filled by initProductionAttributeDefinitions.
 */
package AST;

/**
 * Identifier: a Name from its String child. Its name attribute is that string, so "x" gives "x".
 */
public final class Pid extends AST.NName {

	// Children
	public static final int i_s = 0;
	/**
	 * Main checks children against this, so AST:id(3) fails with AST:id: child 1 must be String,
	 * not Integer 3.
	 */
	public static final Class<?>[] childTypes = {String.class};

	// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__AST_id;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[AST.NName.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[AST.NName.num_syn_attrs];
	/**
	 * One row for the one child; no static block fills it, as a String has no inherited
	 * attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];

	/**
	 * Wraps the single child into the array form the factory also uses.
	 */
	public Pid(final Object s) {
		this(new Object[] {s});
	}

	public Pid(final Object[] children) {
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
		// Main maps this back to AST.Pid and prints it in messages.
		return "AST:id";
	}

	// Attribute equations
	static void initProductionAttributeDefinitions() {

		// Slot 0 is Name's only synthesized attribute; varRef reads it.
		synthesizedAttributes[Init.AST_name__ON__AST_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The string child is read as it is, not decorated.
				return new common.StringCatter((String) context.childAsIs(i_s));
			}
		};

	}

	// Nested Factory class
	public static final common.NodeFactory<Pid> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Pid> {
		@Override
		public Pid invoke(Object[] children) {
			return new Pid(children);
		}
	}

}

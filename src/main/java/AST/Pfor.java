/*
 * Emits C++-style text for a counted loop from four children: the loop name, the lower and upper
 * bound expressions and the body statement. The index constants fix where each child sits in
 * childTypes, the constructor arrays and childInheritedAttributes. All Pfor nodes share the static
 * tables and read them through the override methods. initProductionAttributeDefinitions installs
 * the cppCode rule, so asking for it earlier finds a null slot.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NStmt;

/**
 * Counted loop with an inclusive upper bound, stepping by one. The text is "for(int " + i + " = "
 * + lower + ";" + i + " <= " + upper + ";" + i + " += 1) {\n", the body code and "}\n". For
 * example, lower "1" and upper "3" run the body three times, for i = 1, 2 and 3. If lower is
 * greater than upper, the body runs zero times.
 */
public final class Pfor extends wtfParser.NStmt {
	/**
	 * Child positions used by eval; changing one means changing childTypes and both constructors'
	 * argument order to match.
	 */
	public static final int i_i = 0;

	public static final int i_lower = 1;

	public static final int i_upper = 2;

	/**
	 * Only one body child is taken, of type NStmt.
	 */
	public static final int i_body = 3;

	public static final Class<?>[] childTypes = new Class<?>[] {
			AST.NName.class, wtfParser.NExpr.class, wtfParser.NExpr.class,
			wtfParser.NStmt.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_for;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

	/**
	 * Four rows, one per child, sized in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<Pfor> factory = new Factory();

	public Pfor(final Object i, final Object lower, final Object upper,
			final Object body) {
		super(new Object[] { i, lower, upper, body });
	}

	/**
	 * Used by Factory; args are taken in i_i, i_lower, i_upper, i_body order.
	 */
	public Pfor(final Object[] args) {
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
		return "AST:for";
	}

	static {
		// The name child gets an NName-sized table, the bounds NExpr-sized tables and the body an
		// NStmt-sized one.
		childInheritedAttributes[i_i] = new Lazy[AST.NName.num_inh_attrs];
		childInheritedAttributes[i_lower] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_upper] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_body] = new Lazy[wtfParser.NStmt.num_inh_attrs];
	}

	/**
	 * Must be called before cppCode is read on any Pfor node; it fills only the NStmt cppCode
	 * slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Stmt] = new Lazy() {
			// The name child is read three times and the lower code once. Lower appears only in
			// the initializer, so the output runs it once per loop entry. The loop variable is
			// declared int, so in C++ its scope ends with the loop and a non-integer lower value
			// is converted to int.
			@Override
			public final Object eval(final DecoratedNode context) {
				// The braces keep all of the body's code inside the loop. The upper code is
				// evaluated again on every loop test.
				return new StringCatter(
						new StringCatter("for(int "),
						new StringCatter(
								(StringCatter) context
										.childDecorated(Pfor.i_i)
										.synthesized(AST.Init.AST_name__ON__AST_Name),
								new StringCatter(
										new StringCatter(" = "),
										new StringCatter(
												(StringCatter) context
														.childDecorated(Pfor.i_lower)
														.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
												new StringCatter(
														new StringCatter(";"),
														new StringCatter(
																(StringCatter) context
																		.childDecorated(Pfor.i_i)
																		.synthesized(AST.Init.AST_name__ON__AST_Name),
																new StringCatter(
																		new StringCatter(
																				" <= "),
																		new StringCatter(
																				(StringCatter) context
																						.childDecorated(Pfor.i_upper)
																						.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
																				new StringCatter(
																						new StringCatter(
																								";"),
																						new StringCatter(
																								(StringCatter) context
																										.childDecorated(Pfor.i_i)
																										.synthesized(AST.Init.AST_name__ON__AST_Name),
																								new StringCatter(
																										new StringCatter(
																												" += 1) {\n"),
																										new StringCatter(
																												(StringCatter) context
																														.childDecorated(Pfor.i_body)
																														.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Stmt),
																												new StringCatter("}\n")))))))))))));
			}

		};
	}

	/**
	 * Builds a Pfor from an already ordered child array.
	 */
	public static final class Factory extends NodeFactory<Pfor> {
		@Override
		public final Pfor invoke(final Object[] children) {
			return new Pfor(children);
		}

	}

}

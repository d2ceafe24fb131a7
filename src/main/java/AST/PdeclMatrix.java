/*
 * Turns a matrix declaration into C++-style text that builds a Matrix<Float> and fills every cell
 * with one value through two nested loops. Six children feed it: the matrix name, the row and
 * column count expressions, the two loop index names and the value expression. The index constants
 * map each one to its place in childTypes and the constructor. The static tables serve the lookup
 * methods, the static block sizes one inherited table per child, and the single cppCode definition
 * appears only when initProductionAttributeDefinitions runs.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NDecl;

public final class PdeclMatrix extends wtfParser.NDecl {
	/**
	 * Child positions; they follow childTypes and constructor order, which is not the order the
	 * emitted text uses them in.
	 */
	public static final int i_id = 0;

	public static final int i_r = 1;

	public static final int i_c = 2;

	/**
	 * ri and ci are names only; the text declares them as int loop counters, and the value
	 * expression is emitted inside both loops, so it can refer to them.
	 */
	public static final int i_ri = 3;

	public static final int i_ci = 4;

	/**
	 * The value code is emitted once, inside the inner loop, so the output program evaluates it
	 * once per cell.
	 */
	public static final int i_v = 5;

	public static final Class<?>[] childTypes = new Class<?>[] {
			AST.NName.class, wtfParser.NExpr.class, wtfParser.NExpr.class,
			AST.NName.class, AST.NName.class, wtfParser.NExpr.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_declMatrix;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];

	/**
	 * Six rows, one per child, sized in the static block from the NName or NExpr count, as
	 * childTypes gives.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<PdeclMatrix> factory = new Factory();

	/**
	 * Arguments must come in the same order as the index constants: name, rows, columns, row
	 * index, column index, value.
	 */
	public PdeclMatrix(final Object id, final Object r, final Object c,
			final Object ri, final Object ci, final Object v) {
		super(new Object[] { id, r, c, ri, ci, v });
	}

	public PdeclMatrix(final Object[] args) {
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
		return "AST:declMatrix";
	}

	static {
		// Each child gets an inherited table of its own type's size; the two count children and
		// the value child share a size but not an array.
		childInheritedAttributes[i_id] = new Lazy[AST.NName.num_inh_attrs];
		childInheritedAttributes[i_r] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_c] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_ri] = new Lazy[AST.NName.num_inh_attrs];
		childInheritedAttributes[i_ci] = new Lazy[AST.NName.num_inh_attrs];
		childInheritedAttributes[i_v] = new Lazy[wtfParser.NExpr.num_inh_attrs];
	}

	/**
	 * Must run before cppCode is asked of any PdeclMatrix node; until then getSynthesized returns
	 * null for that index. It sets only the cppCode slot.
	 */
	static void initProductionAttributeDefinitions() {
		// Full text: "Matrix<Float> " id "(" r "," c ");\n", then "for(int " ri " = 0; " ri " < "
		// r "; " ri "++) {\n", then " for(int " ci " = 0; " ci " < " c "; " ci "++) {\n", then "
		// " id "[Index2D(" ri "," ci ")] = " v ";\n", then " }\n}\n". The row and column codes
		// each appear twice, once as constructor arguments and once as loop bounds, so the output
		// evaluates them again on each loop test.
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Decl] = new Lazy() {
			// Example: id "m", rows "2", columns "3", indices "i" and "j", value "0" give
			// "Matrix<Float> m(2,3);\nfor(int i = 0; i < 2; i++) {\n for(int j = 0; j < 3; j++)
			// {\n  m[Index2D(i,j)] = 0;\n }\n}\n". That assigns 2 × 3 = 6 cells, with i from 0 to
			// 1 and j from 0 to 2. The bounds start at 0 and use <, unlike the inclusive <= in
			// Pfor. A count of 0 runs its loop zero times.
			@Override
			public final Object eval(final DecoratedNode context) {
				// Every child value is cast to StringCatter, and a child giving another type
				// throws ClassCastException here. The id, ri, ci, r and c children are each read
				// more than once.
				return new StringCatter(
						new StringCatter("Matrix<Float> "),
						new StringCatter(
								(StringCatter) context
										.childDecorated(PdeclMatrix.i_id)
										.synthesized(AST.Init.AST_name__ON__AST_Name),
								new StringCatter(
										new StringCatter("("),
										new StringCatter(
												(StringCatter) context
														.childDecorated(PdeclMatrix.i_r)
														.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
												new StringCatter(
														new StringCatter(","),
														new StringCatter(
																(StringCatter) context
																		.childDecorated(PdeclMatrix.i_c)
																		.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
																new StringCatter(
																		new StringCatter(
																				");\n"),
																		new StringCatter(
																				new StringCatter(
																						"for(int "),
																				new StringCatter(
																						(StringCatter) context
																								.childDecorated(PdeclMatrix.i_ri)
																								.synthesized(AST.Init.AST_name__ON__AST_Name),
																						new StringCatter(
																								new StringCatter(
																										" = 0; "),
																								new StringCatter(
																										(StringCatter) context
																												.childDecorated(PdeclMatrix.i_ri)
																												.synthesized(AST.Init.AST_name__ON__AST_Name),
																										new StringCatter(
																												new StringCatter(
																														" < "),
																												new StringCatter(
																														(StringCatter) context
																																.childDecorated(PdeclMatrix.i_r)
																																.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
																														new StringCatter(
																																new StringCatter(
																																		"; "),
																																new StringCatter(
																																		(StringCatter) context
																																				.childDecorated(PdeclMatrix.i_ri)
																																				.synthesized(AST.Init.AST_name__ON__AST_Name),
																																		new StringCatter(
																																				new StringCatter(
																																						"++) {\n"),
																																				new StringCatter(
																																						new StringCatter(
																																								" for(int "),
																																						new StringCatter(
																																								(StringCatter) context
																																										.childDecorated(PdeclMatrix.i_ci)
																																										.synthesized(AST.Init.AST_name__ON__AST_Name),
																																								new StringCatter(
																																										new StringCatter(
																																												" = 0; "),
																																										new StringCatter(
																																												(StringCatter) context
																																														.childDecorated(PdeclMatrix.i_ci)
																																														.synthesized(AST.Init.AST_name__ON__AST_Name),
																																												new StringCatter(
																																														new StringCatter(
																																																" < "),
																																														new StringCatter(
																																																(StringCatter) context
																																																		.childDecorated(PdeclMatrix.i_c)
																																																		.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
																																																new StringCatter(
																																																		new StringCatter(
																																																				"; "),
																																																		new StringCatter(
																																																				(StringCatter) context
																																																						.childDecorated(PdeclMatrix.i_ci)
																																																						.synthesized(AST.Init.AST_name__ON__AST_Name),
																																																				new StringCatter(
																																																						new StringCatter(
																																																								"++) {\n"),
																																																						new StringCatter(
																																																								new StringCatter(
																																																										"  "),
																																																								new StringCatter(
																																																										(StringCatter) context
																																																												.childDecorated(PdeclMatrix.i_id)
																																																												.synthesized(AST.Init.AST_name__ON__AST_Name),
																																																										new StringCatter(
																																																												new StringCatter(
																																																														"[Index2D("),
																																																												new StringCatter(
																																																														(StringCatter) context
																																																																.childDecorated(PdeclMatrix.i_ri)
																																																																.synthesized(AST.Init.AST_name__ON__AST_Name),
																																																														new StringCatter(
																																																																new StringCatter(
																																																																		","),
																																																																new StringCatter(
																																																																		(StringCatter) context
																																																																				.childDecorated(PdeclMatrix.i_ci)
																																																																				.synthesized(AST.Init.AST_name__ON__AST_Name),
																																																																		new StringCatter(
																																																																				new StringCatter(
																																																																						")] = "),
																																																																				new StringCatter(
																																																																						(StringCatter) context
																																																																								.childDecorated(PdeclMatrix.i_v)
																																																																								.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
																																																																						new StringCatter(
																																																																								new StringCatter(
																																																																										";\n"),
																																																																								new StringCatter(
																																																																										new StringCatter(
																																																																												" }\n"),
																																																																										new StringCatter(
																																																																												"}\n"))))))))))))))))))))))))))))))))))));
			}

		};
	}

	/**
	 * Rebuilds a node from a child array in index-constant order; it is the type of the shared
	 * factory field.
	 */
	public static final class Factory extends NodeFactory<PdeclMatrix> {
		@Override
		public final PdeclMatrix invoke(final Object[] children) {
			return new PdeclMatrix(children);
		}

	}

}

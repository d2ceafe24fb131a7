/*
 * Emits C++-style if/else text from three children: a condition expression and two statements. The
 * index constants i_c, i_t and i_e place each child in childTypes, the constructor arrays and
 * childInheritedAttributes. All Pifelse nodes share the static tables, which the override methods
 * serve. cppCode is the one attribute rule here and appears only once
 * initProductionAttributeDefinitions has run.
 */
package AST;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import wtfParser.NStmt;

/**
 * If with an else branch. The text is "if ( " + c + " ) {\n", then the then-code, then
 * "}\nelse {\n", then the else-code and "}\n". For example, with branch codes "a;\n" and "b;\n"
 * and condition "x", it gives "if ( x ) {\na;\n}\nelse {\nb;\n}\n".
 */
public final class Pifelse extends wtfParser.NStmt {
	/**
	 * Child positions read by eval; they must match the childTypes order and the constructors'
	 * argument order.
	 */
	public static final int i_c = 0;

	public static final int i_t = 1;

	public static final int i_e = 2;

	public static final Class<?>[] childTypes = new Class<?>[] {
			wtfParser.NExpr.class, wtfParser.NStmt.class,
			wtfParser.NStmt.class };

	public static final int num_local_attrs = Init.count_local__ON__AST_ifelse;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

	/**
	 * Three rows, one per child; the static block gives the condition an NExpr-sized table and
	 * each branch an NStmt-sized one.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final NodeFactory<Pifelse> factory = new Factory();

	public Pifelse(final Object c, final Object t, final Object e) {
		super(new Object[] { c, t, e });
	}

	public Pifelse(final Object[] args) {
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
		return "AST:ifelse";
	}

	static {
		childInheritedAttributes[i_c] = new Lazy[wtfParser.NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[wtfParser.NStmt.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[wtfParser.NStmt.num_inh_attrs];
	}

	/**
	 * Installs the cppCode rule; until this runs, getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.AST_cppCode__ON__wtfParser_Stmt] = new Lazy() {
			// The condition code sits between "( " and " )" with no further parentheses, so it
			// appears as given. Each child value is cast to StringCatter, and any other type
			// throws when eval runs. Each child is read exactly once.
			@Override
			public final Object eval(final DecoratedNode context) {
				// The braces keep each branch whole, and keep the else on this if when the then-branch
				// is itself an if without an else, such as Pifthen.
				return new StringCatter(
						new StringCatter("if ( "),
						new StringCatter((StringCatter) context
								.childDecorated(Pifelse.i_c)
								.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Expr),
								new StringCatter(
										new StringCatter(" ) {\n"),
										new StringCatter(
												(StringCatter) context
														.childDecorated(Pifelse.i_t)
														.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Stmt),
												new StringCatter(
														new StringCatter(
																"}\nelse {\n"),
														new StringCatter(
																(StringCatter) context
																		.childDecorated(Pifelse.i_e)
																		.synthesized(AST.Init.AST_cppCode__ON__wtfParser_Stmt),
																new StringCatter("}\n")))))));
			}

		};
	}

	/**
	 * Builds a Pifelse from a child array ordered c, t, e.
	 */
	public static final class Factory extends NodeFactory<Pifelse> {
		@Override
		public final Pifelse invoke(final Object[] children) {
			return new Pifelse(children);
		}

	}

}

// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

/**
 * An undecorated tree node: a production applied to its children, which are nodes, Strings or
 * Integers. Each production supplies its attribute tables through the methods below.
 */
public abstract class Node {
	final Object[] children;

	public Node(final Object[] children) {
		this.children = children;
	}

	public abstract Lazy getSynthesized(int index);

	public abstract Lazy[] getLocalInheritedAttributes(int key);

	public abstract Lazy[] getChildInheritedAttributes(int key);

	public abstract Node getForward(DecoratedNode context);

	public abstract Lazy getForwardInheritedAttributes(int index);

	public abstract Lazy getLocal(int key);

	public abstract int getNumberOfLocalAttrs();

	public abstract String getNameOfLocalAttr(int index);

	public abstract String getName();

	/**
	 * Decorates this node as the root of a tree.
	 */
	public DecoratedNode decorate() {
		return new DecoratedNode(this);
	}
}

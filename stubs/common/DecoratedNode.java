// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

import java.util.HashMap;
import java.util.Map;

/**
 * A node in its tree: its children are decorated on demand, and each synthesized attribute is
 * evaluated once, with this node as its context, then kept.
 */
public final class DecoratedNode {
	private final Node node;
	private final DecoratedNode[] decoratedChildren;
	private final Map<Integer, Object> synthesizedValues = new HashMap<>();

	DecoratedNode(final Node node) {
		this.node = node;
		this.decoratedChildren = new DecoratedNode[node.children.length];
	}

	public DecoratedNode childDecorated(final int index) {
		if (decoratedChildren[index] == null) {
			decoratedChildren[index] = new DecoratedNode((Node) node.children[index]);
		}
		return decoratedChildren[index];
	}

	/**
	 * The child as it was given, for a child that is a String or an Integer.
	 */
	public Object childAsIs(final int index) {
		return node.children[index];
	}

	public Object synthesized(final int index) {
		if (!synthesizedValues.containsKey(index)) {
			synthesizedValues.put(index, node.getSynthesized(index).eval(this));
		}
		return synthesizedValues.get(index);
	}
}

// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

/**
 * Makes a production's node from its children.
 */
public abstract class NodeFactory<T> {
	public abstract T invoke(Object[] children);
}

// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

/**
 * An attribute's equation, evaluated in the context of the decorated node that holds it.
 */
public interface Lazy {
	Object eval(DecoratedNode context);
}

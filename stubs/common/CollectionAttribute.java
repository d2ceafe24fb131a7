// Stand-in for the attribute-grammar runtime: only what this project calls.
package common;

/**
 * A collection attribute: its value is its base's value, since nothing here contributes more.
 */
public abstract class CollectionAttribute implements Lazy {
	private Lazy base;

	public void setBase(final Lazy base) {
		this.base = base;
	}

	@Override
	public Object eval(final DecoratedNode context) {
		return base.eval(context);
	}
}

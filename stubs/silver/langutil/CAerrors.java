// Stand-in for the attribute-grammar runtime: only what this project calls.
package silver.langutil;

/**
 * The errors collection attribute, made with its attribute's index, which this stand-in has no
 * use for.
 */
public final class CAerrors extends common.CollectionAttribute {
	public CAerrors(final int index) {
	}
}

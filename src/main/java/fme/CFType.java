package fme;

/**
 * A kind of value that a field or a column accepts. CFLib holds one shared instance of each kind.
 */
abstract class CFType
{
	abstract boolean valida(String s);
}

package fme;

/** An e-mail address. */
class CFType_Email extends CFType
{
	boolean valida(String s) { return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+"); }
}

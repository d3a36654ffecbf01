package fme;

import java.util.Vector;

/**
 * The messages of one section's validation, under a title.
 */
class CHValid_Grp
{
	Object	owner;	// the CBTabela or CBRegisto validated
	String	titulo;
	Vector	msgs	= new Vector();

	CHValid_Grp(CBTabela owner, String titulo)
	{
		this.owner	= owner;
		this.titulo	= titulo;
	}

	CHValid_Grp(CBRegisto owner, String titulo)
	{
		this.owner	= owner;
		this.titulo	= titulo;
	}

	void add_msg(CHValid_Msg m)
	{
		msgs.add(m);
	}
}

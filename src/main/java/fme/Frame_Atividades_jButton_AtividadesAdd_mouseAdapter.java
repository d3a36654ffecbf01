/*
 * Forwards each mouse click it receives to the stored Frame_Atividades's
 * jButton_AtividadesAdd_mouseClicked. Other mouse events fall to MouseAdapter's empty defaults.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class 	Frame_Atividades_jButton_AtividadesAdd_mouseAdapter extends MouseAdapter
{
Frame_Atividades adaptee;

    Frame_Atividades_jButton_AtividadesAdd_mouseAdapter(Frame_Atividades adaptee)
	{
		this.adaptee = adaptee;
    }

	public void mouseClicked(MouseEvent e)
	{
        adaptee.jButton_AtividadesAdd_mouseClicked(e);
    }
}

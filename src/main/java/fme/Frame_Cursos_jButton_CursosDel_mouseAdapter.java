/*
 * Forwards each mouse click it receives to the stored Frame_Cursos's
 * jButton_CursosDel_mouseClicked. Other mouse events fall to MouseAdapter's empty defaults.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class 	Frame_Cursos_jButton_CursosDel_mouseAdapter extends MouseAdapter
{
	Frame_Cursos adaptee;

    Frame_Cursos_jButton_CursosDel_mouseAdapter(Frame_Cursos adaptee)
	{
		this.adaptee = adaptee;
    }

	public void mouseClicked(MouseEvent e)
	{
        adaptee.jButton_CursosDel_mouseClicked(e);
    }
}

/*
 * Subclasses implement addUI and init; theOneUI appends a form only if that same instance is
 * absent.
 */
package com.melvemex.xia.tool.forms;

import java.util.Vector;

public abstract class UI_class {


	public void theOneUI(Vector<UI_super_forms> v_usf, UI_forms uf){
		for(int i=0; i<v_usf.size(); i++){
			if(v_usf.elementAt(i) == uf){
				return;
			}
		}
		v_usf.add(uf);
	}
	
	public abstract void addUI(Vector<UI_super_forms> v);
	
	public abstract void init();
}

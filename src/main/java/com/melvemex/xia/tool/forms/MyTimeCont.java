/*
 * Counter whose package-visible cont field rises by one on each logic call.
 */
package com.melvemex.xia.tool.forms;

public class MyTimeCont {

	int cont = 0;
	
	public void logic(){
		cont++;
	}
}

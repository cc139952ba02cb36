/*
 * Moves the inherited point along a path computed by setMoveTo, advancing step entries per logic
 * call and marking itself over once the path runs out.
 */
package com.melvemex.xia.tool.forms;

import Tool.PointOrPoint;

public class event_move extends super_event {

	private int[] move_x;
	private int[] move_y;
	
	private int cont = 0;
	private int step = 1;
	
	public event_move(int x, int y) {
		super(x, y);
	}

	public event_move(int x, int y,int step) {
		super(x, y);
		this.step = step;
	}
	
	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public void setMoveTo(int end_x,int end_y){
		// Must run before logic, which reads move_x. The path starts from the current point.
		PointOrPoint.setPoint(x, y, end_x, end_y);
		move_x = PointOrPoint.getKx();
		move_y = PointOrPoint.getKy();
	}
	
	@Override
	public void logic() {
		if(cont<move_x.length){
			x = move_x[cont];
			y = move_y[cont];
			cont+=step;
		}else{
			super.setBol_over(true);
		}
	}
}

/*
 * Precomputes signed per-frame displacements whose sum covers the distance from a start to a goal,
 * then hands them out one at a time. Each logic call returns the next entry, or 0 on skipped or
 * finished calls, and isBol_over reports the end. Accelerating buffers read the list forward,
 * small steps first, and decelerating ones read it backwards.
 */
package com.melvemex.xia.tool;

/** 求等差数列相加,利用上一次的数减去 减去下一次的数  来趋近目标点 
 *  加速与减速都采用等差数列
 *  **/
public class Fly_buffer {

	private int frame = -1;
	// 是加速 true 还是减速 false
	private boolean bol_acceleration = false;
	// 结束标记
	private boolean bol_over = false;
	// 每帧的位移数组
	private int[] buffer_step;
	// 速度快慢
	private int step;
	// 帧计数，每 step 帧取一次位移
	private int step_cont;

	// 初始等差数列数组
	public Fly_buffer(int init_site, int goal, int step, boolean bol_acceleration) {
		this.bol_acceleration = bol_acceleration;
		this.step = step;
		frame = -1;
		buffer_step = getStepArray(init_site, goal);
	}

	public boolean isBol_acceleration() {
		return bol_acceleration;
	}

	// 可循环时这个接口用于判断是否结束
	public boolean isBol_over() {
		return bol_over;
	}

	// 求出等差数列数组，用于使用
	private int[] getStepArray(int init, int goal) {
		// Each step grows by one more than the last increase (1, 2, 4, 7, ...), and the final step
		// is cut to the remainder. For example, 0 to 10 gives [1, 2, 4, 3], and 10 to 0 gives [-1,
		// -2, -4, -3]. Equal start and goal give an empty list.
		int temp = init - goal;
		if (temp <= -1) {
			temp *= -1;
		}
		int all = 1;
		int all_long = 0;
		int cont = 0;

		while (true) {
			if (all_long < temp) {
				all += cont;
				all_long += all;
				cont++;
			} else {
				break;
			}
		}
		boolean bol_temp = false;
		if (init < goal) {
			bol_temp = true;
		}
		all = 1;
		all_long = 0;
		int[] steps = new int[cont];
		for (int i = 0; i < steps.length; i++) {
			if (all_long + all + i < temp) {
				all += i;
				all_long += all;
				if (bol_temp) {
					steps[i] = all;
				} else {
					steps[i] = -all;
				}
			} else {
				all = temp - all_long;
				if (bol_temp) {
					steps[i] = all;
				} else {
					steps[i] = -all;
				}
				break;
			}
		}
		return steps;
	}

	public void setParallel_fly_buffer(int init_site, int goal, int step,
			boolean bol_acceleration) {
		this.bol_acceleration = bol_acceleration;
		this.step = step;
		frame = -1;
		buffer_step = getStepArray(init_site, goal);
		bol_over = false;
	}

	public int logic() {
		int temp_ = 0;
		if (bol_over) {
			return 0;
		}
		step_cont++;
		// step_cont cycles 1 .. step-1, 0, so only every step-th call moves. A step of 1 or less
		// moves on every call.
		if (step_cont >= step) {
			step_cont = 0;
		}
		if (step_cont != 0) {
			return 0;
		}
		if (bol_acceleration) {
			frame++;
			if (frame <= buffer_step.length - 1) {
				temp_ = buffer_step[frame];

			} else {
				// The first moving call after the last entry sets bol_over and returns 0, so an
				// empty list finishes on its first moving call.
				bol_over = true;
				return temp_;
			}
		} else {
			// 减速状态，倒序取位移
			frame++;
			if (frame < buffer_step.length) {
				temp_ = buffer_step[buffer_step.length - 1 - frame];
			} else {
				bol_over = true;
				return temp_;
			}

		}

		return temp_;
	}

}

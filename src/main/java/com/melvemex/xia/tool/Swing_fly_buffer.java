/*
 * Produces a one-dimensional position that moves toward goal and swings past it on both sides with
 * a shrinking overshoot. Each logic call returns the current position, but the position changes
 * only once every step calls. Each move goes toward goal minus the buffer or toward goal plus the
 * buffer, the buffer halves at every reversal, and the speed decays to a floor of 1. The motion
 * ends once the truncated speed is 1 and the position equals goal.
 */
package com.melvemex.xia.tool;

/**
 * <p>Description: 【摆动】飞【缓冲】</p>
 * 
 */
public class Swing_fly_buffer {
	
	/**
	 * 起始位置
	 */
	private int init_site;
	
	/**
	 * 初始飞速
	 */
	private float init_SuDu;
	
	/**
	 * 飞速下降值
	 */
	private float decay_SuDu;
	
	/**
	 * 飞速缓冲
	 */
	private int SuDu_buffer=0;
	
	/**
	 * 移动位置
	 */
	private int goal;
	
	/**
	 * 移动步数
	 */
	private int step;
	
	/**
	 * 步数计数器
	 */
	private int step_cont=0;
	
	/**
	 * 移动方向
	 */
	private boolean bol_left_right = true;
	
	/**
	 * 是否结束
	 */
	private boolean bol_over = false;
	
	/**
	 * 方法名:Swing_fly_buffer()
	 * 函数的功能描述：构造函数赋值
	 * 参数：init_site :       初始位置
	 * 参数：init_SuDu :       初始速度
	 * 参数：decay_SuDu : 飞速下降值
	 * 参数：goal :            移动位置
	 * 参数：step :            移动步数
	 * 参数：SuDu_buffer :	   飞速缓冲值
	 */
	public Swing_fly_buffer (int init_site,float init_SuDu,float decay_SuDu,int goal,int step,int SuDu_buffer){
		this.init_site=init_site;
		this.init_SuDu=init_SuDu;
		this.decay_SuDu=decay_SuDu;
		this.goal=goal;
		this.step=step;
		this.SuDu_buffer=SuDu_buffer;
	}
	
	/**
	 * 方法名:isBol_over()
	 * 函数的功能描述：是否运行结束
	 * 返回值：返回运行结束【运行结束：true】
	 */
	public boolean isBol_over() {
		return bol_over;
	}
	
	/**
	 * 方法名:setSwing_fly_buffer()
	 * 函数的功能描述：设置参数
	 * 参数：init_site :       初始位置
	 * 参数：init_SuDu :       初始速度
	 * 参数：decay_SuDu : 飞速下降值
	 * 参数：goal :            移动位置
	 * 参数：step :            移动步数
	 * 参数：SuDu_buffer :	   飞速缓冲值
	 */
	public void setSwing_fly_buffer (int init_site,float init_SuDu,float decay_SuDu,int goal,int step,int SuDu_buffer){
		this.init_site=init_site;
		this.init_SuDu=init_SuDu;
		this.decay_SuDu=decay_SuDu;
		this.goal=goal;
		this.step=step;
		this.SuDu_buffer=SuDu_buffer;
		// The direction and finished flag are reset, but step_cont is not.
		bol_left_right = true;
		bol_over = false;
	}
	
	/**
	 * 方法名:logic()
	 * 函数的功能描述：处理摆【缓冲】飞事件
	 * 返回值：返回当前值
	 */
	public int logic() {
		if(!bol_over){
			
			// The counter wraps to 0 when it reaches step, so updates happen on every step-th
			// call: with step = 3, that is calls 3, 6, 9 and so on. With step at 1 or below, every
			// call updates.
			step_cont++;
			
			//当摆动到结束则从头开始
			if(step_cont >= step) step_cont = 0;
			
			if(step_cont == 0){
				// The cast truncates, so a speed of 1.9 already counts as 1. Moves larger than 1
				// can jump past goal, so the swinging continues until the speed has decayed to 1.
				if((int)init_SuDu == 1 && init_site == goal){
					init_site = goal;
					bol_over = true;
				}else{
					if(bol_left_right){
						// When bol_left_right is true the position decreases until it is at or
						// below goal minus the buffer. The tick that reverses direction does not
						// move.
						if(init_site > goal - SuDu_buffer){
							init_site = init_site - (int)(init_SuDu);
						}else{
							bol_left_right = false;
							if(SuDu_buffer <= 0){
								SuDu_buffer=0;
							}else{
								// Integer halving takes the buffer through 5, 2, 1, 0, so the
								// swings shrink to nothing.
								SuDu_buffer=SuDu_buffer / 2;
							}
						}
					}else{
						if(init_site < goal + SuDu_buffer){
							init_site = init_site + (int)(init_SuDu);
						}else{
							bol_left_right = true;
							if(SuDu_buffer <= 0){
								SuDu_buffer=0;
							}else{
								SuDu_buffer=SuDu_buffer / 2;
							}
						}
					}
					// The speed decays with a floor of 1. For example, a start of 4 with decay 1.5
					// gives 2.5, then 1.0 (since 1.0 >= 1), then stays at 1.
					if((init_SuDu - decay_SuDu) >= 1){
						init_SuDu = init_SuDu -decay_SuDu;
					}else{
						init_SuDu = 1;
					}
				}
			}
		}
		return init_site;
	}
	
	
}

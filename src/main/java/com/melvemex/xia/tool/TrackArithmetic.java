package com.melvemex.xia.tool;

/**
 * 
 * <p>Description: 【追踪算法】</p>
 * 
 */
public class TrackArithmetic {
	
	/**
	 * two点线算法
	 */
	private PointOrPoint pop; 
	
	/**
	 * 起始坐标
	 */
	private int x,y;
	
	/**
	 * 最终坐标
	 */
	private int goalX,goalY;
	
	/**
	 * 角度
	 */
	private int angle = 0,goalAngle=0;
	
	/**
	 * 角度步进尺寸
	 */
	private int angleStep = 5;
	
	/**
	 * 移动速度
	 */
	private int moveSpeed = 2;
	
	/**
	 * 两点线直到数组
	 */
	private int xLine[],yLine[];
	/**
	 * lineCont is an index into xLine and yLine; it advances by moveSpeed, so points along the
	 * line are skipped as the speed grows.
	 */
	private int lineCont=0;
	
	/**
	 * 角度算法
	 */
	private JiaoDu jd;
	
	/**
	 * 是否结束
	 */
	private boolean bol_over=false;
	
	/**
	 * 睡眠计数
	 */
	private int sleepCont=0,sleepEnd=3;
	
	/**
	 * 初始化构造
	 * @param x
	 * @param y
	 * @param goalX
	 * @param goalY
	 */
	public TrackArithmetic (int x, int y,int goalX,int goalY,int angle){
		
		this.x = x;
		this.y = y;
		this.goalX = goalX;
		this.goalY = goalY;
		if(angle < 0 || angle > 360){
			angle=0;
		}
		this.angle=angle;
		
		//得到目标位置，计算出目标的角度
		if(jd==null){
			jd=new JiaoDu();
		}
		goalAngle=jd.getJiaoDu(x, y, goalX, goalY);
		
		//计算【从我转到目标】是左边方便还是右边方便
		int angle_temp=angle;
		int cont=0;
		// The loop counts clockwise degrees from angle to goalAngle; for example, going from 10 to
		// 350 takes 340 steps, which is over 180, so the turn goes counterclockwise instead. The
		// loop exits after at most 360 steps if goalAngle is never matched.
		for (int i = 0; i < 360; i++) {
			if(angle_temp == goalAngle) break;
			angle_temp++;
			angle_temp=Math.abs(angle_temp % 360);
			cont++;
		}
		
		//如果正向需转过180度以上，则反向转
		if(cont > 180){
			angleStep=-angleStep;
		}
	}
	
	public void setTrackArithmetic( int x, int y,int goalX,int goalY,int angle){
		
		if(angle < 0 || angle > 360){
			angle=0;
		}
		
		this.x = x;
		this.y = y;
		this.goalX = goalX;
		this.goalY = goalY;
		this.angle=angle;
		
		//得到目标位置，计算出目标的角度
		if(jd==null){
			jd=new JiaoDu();
		}
		goalAngle=jd.getJiaoDu(x, y, goalX, goalY);
		
		//计算【从我转到目标】是左边方便还是右边方便
		int angle_temp=angle;
		int cont=0;
		for (int i = 0; i < 360; i++) {
			if(angle_temp == goalAngle) break;
			angle_temp++;
			angle_temp=Math.abs(angle_temp % 360);
			cont++;
		}
		
		// Resetting the sign here matters because a previous target may have left angleStep
		// negative.
		angleStep=5;
		//如果正向需转过180度以上，则反向转
		if(cont > 180){
			angleStep=-angleStep;
		}
		
		bol_over=false;
		moveSpeed=2;
		lineCont=0;
		// 清除上一个目标的路径
		xLine=null;
		yLine=null;
	}
	
	/**
	 * 运行追踪目标物体
	 * @DES 注意：追踪结束需要判断【bol_over】追踪结束
	 */
	public void logic(){		
		
		//如果未追踪结束
		if(!bol_over){				
			
			//如果现在当前的角度等于【目标角度】走直线
			if(angle == goalAngle){
				
				//设置两点之间的点
				if(xLine==null){
					// The line path is built once and moved along starting on the next tick; it is
					// rebuilt by the aim-snap branch below, or after setTrackArithmetic.
					if(pop==null){
						pop=new PointOrPoint();
					}
					pop.setPoint(x, y, goalX, goalY);
					xLine=pop.getKx();
					yLine=pop.getKy();
				}
				else{
					// The last point is always taken when lineCont plus moveSpeed would overrun
					// the array, so the tracker finishes exactly on the final line point.
					if(lineCont + moveSpeed < xLine.length){
						x=xLine[lineCont];
						y=yLine[lineCont];
					}else{
						bol_over=true;						
						x=xLine[xLine.length - 1];
						y=yLine[xLine.length - 1];
					}
					lineCont+=moveSpeed;
					if(sleepCont > sleepEnd){
						moveSpeed++;
						sleepCont=0;
					}
					sleepCont++;
				}
			}else{
				int temp;
				if(angleStep < 0){
					temp=-angleStep;
				}else{
					temp=angleStep;
				}
				//如果接近【目标角度】，则直接对准目标
				if((angle + temp >= goalAngle) && (angle - temp <= goalAngle)){
					goalAngle=jd.getJiaoDu(x, y, goalX, goalY);
					angle=goalAngle;					

					//计算出【当前】位置到达【目标】位置所需要走过的路径【线点】
					if(pop==null){
						pop=new PointOrPoint();
					}					
					pop.setPoint(x, y, goalX, goalY);					
					xLine=pop.getKx();
					yLine=pop.getKy();
				}else{
					//加上【角度步进尺寸】
					angle+=angleStep;
					
					//如果角度小于0则+360度
					if(angle < 0){
						angle+=360;
					}else{
						angle=angle % 360;
					}
										
					// Degrees are converted to radians; sin drives x and cos drives y, so 0
					// degrees moves toward +y. The (int) cast truncates, so small moves at a low
					// speed can round to 0.
					x+=(int)(Math.sin((angle * 0.017453292519943295)) * moveSpeed);
					y+=(int)(Math.cos((angle * 0.017453292519943295)) * moveSpeed);
						
					// Speed increases by 1 on every tick where sleepCont is above sleepEnd; with
					// the default of 3, that is once every 5 ticks.
					if(sleepCont > sleepEnd){
						moveSpeed++;
						sleepCont=0;
					}
					sleepCont++;
				}
				
			}
		}
	}
	
	/**
	 * 设置目的地
	 * @param goalX    目的地的X
	 * @param goalY    目的地的Y 
	 */
	public void goalXY(int goalX,int goalY){
		this.goalX = goalX;
		this.goalY = goalY;
	}
	
	/**
	 * 获得x
	 * @return X
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * 设置x
	 * @param x X
	 */
	public void setX(int x) {
		this.x = x;
	}

	/**
	 * 获得y
	 * @return Y
	 */
	public int getY(){
		return y;
	}
	
	/**
	 * 设置y
	 * @param y Y
	 */
	public void setY(int y) {
		this.y = y;
	}

	/**
	 * 获得目的地的x坐标
	 * @return 目的地的x坐标
	 */
	public int getGoalX() {
		return goalX;
	}

	/**
	 * 设置目的地的x坐标
	 * @param goalX 目的地的x坐标
	 */
	public void setGoalX(int goalX) {
		this.goalX = goalX;
	}

	/**
	 * 获得目的地的y坐标
	 * @return 目的地的y坐标
	 */
	public int getGoalY() {
		return goalY;
	}

	/**
	 * 设置目的地的y坐标
	 * @param goalY 目的地的y坐标
	 */
	public void setGoalY(int goalY) {
		this.goalY = goalY;
	}

	/**
	 * 是否结束，返回真则结束
	 * @return 是否结束
	 */
	public boolean isBol_over() {
		return bol_over;
	}

	public void setBol_over(boolean bol_over) {
		this.bol_over = bol_over;
	}

	/**
	 * 获得 角度步进尺寸
	 * @return 角度步进尺寸
	 */
	public int getAngleStep() {
		return angleStep;
	}

	/**
	 * 设置 角度步进尺寸
	 * @param angleStep 角度步进尺寸
	 */
	public void setAngleStep(int angleStep) {
		this.angleStep = angleStep;
	}

	/**
	 * 获得 移动速率基本值
	 * @return 移动速率基本值
	 */
	public int getMoveSpeed() {
		return moveSpeed;
	}

	/**
	 * 设置 移动速率
	 * @param moveSpeed 移动速率
	 */
	public void setMoveSpeed(int moveSpeed) {
		this.moveSpeed = moveSpeed;
	}

	/**
	 * 获得 追踪【加速】尺寸
	 * @return 追踪【加速】尺寸
	 */
	public int getSleepEnd() {
		return sleepEnd;
	}

	/**
	 * 设置 追踪【加速】尺寸
	 * @param sleepEnd 追踪【加速】尺寸
	 */
	public void setSleepEnd(int sleepEnd) {
		this.sleepEnd = sleepEnd;
	}

}

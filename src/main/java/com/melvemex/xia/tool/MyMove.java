/*
 * Moves an integer position from start toward goal by a fixed step on each logic call. getStart
 * gives the current value and isBolOver gives the end. setInit reuses the object for a new move.
 */
package com.melvemex.xia.tool;

/**
 * 记录一个进度，返回一个当前位置
 */
public class MyMove {
    private boolean bolOver;

    private int start;
    private int goal;
    private int step;

    private boolean bolDirection;

    public MyMove(int s, int g, int st){
        start = s;
        goal  = g;
        step  = st;

        if(start > goal){
            bolDirection = true;
        }else{
            bolDirection = false;
        }
    }

    public void setInit(int s, int g, int st){
        start = s;
        goal  = g;
        step  = st;

        if(start > goal){
            bolDirection = true;
        }else{
            bolDirection = false;
        }
        bolOver = false;
    }

    /**
     * The last step can pass the goal by less than step, and the next call snaps to goal and sets
     * bolOver. For example, 0 to 10 by 4 reads 4, 8, 12, then 10. step must be positive for the
     * move to end.
     */
    public void logic(){
        if(!bolOver){
            if(bolDirection){
                if(start > goal){
                    start -= step;
                }else{
                    start = goal;
                    bolOver = true;
                }
            }else{
                if(start < goal){
                    start +=step;
                }else{
                    start = goal;
                    bolOver = true;
                }
            }

        }

    }



    public boolean isBolOver() {
        return bolOver;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}

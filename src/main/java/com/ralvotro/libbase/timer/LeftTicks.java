package com.ralvotro.libbase.timer;

public interface LeftTicks {
    /**
     * @param ticks 剩余毫秒数，小于等于 0 表示结束
     */
    void getLeftTicks(long ticks);
}

/*
 * The Gson target for the red packet rule; a missing field leaves interval at 0.
 */
package app.integral.ad;

/**
 * 红包时间规则：interval 为两次红包之间的秒数
 */
public class RedPacketTimeBean {

    private int interval;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}

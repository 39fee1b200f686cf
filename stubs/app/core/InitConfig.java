package app.core;

/** Stand-in for the ByteDance AppLog SDK's start-up settings (app.core.InitConfig): the statistics name. */
public class InitConfig {
    private String statsName;

    public String getStatsName() {
        return statsName;
    }

    public void setStatsName(String statsName) {
        this.statsName = statsName;
    }
}

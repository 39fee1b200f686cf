package com.ralvifen.calc.common.constant;

/**
 * Positions of the offset inputs of the date-time calculator (year, month, day, hour, minute).
 */
public class PositionConstant {

    public enum REGEXEDITTEXT_POSITION {
        ZERO(0),
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4);

        private final int status;

        REGEXEDITTEXT_POSITION(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}

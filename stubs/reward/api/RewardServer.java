package reward.api;

import java.util.Random;

/**
 * Stand-in for the remote reward API (outside this app): its lottery draw answers one of the prize
 * codes 15, 25, 60, drawn at random. Only a test's own answerNext(code) fixes the next answer.
 */
public final class RewardServer {
    public static final RewardServer instance = new RewardServer();
    static final int[] PRIZE_CODES = {15, 25, 60};

    private final Random random = new Random();
    private Integer nextCode;

    private RewardServer() {
    }

    public synchronized int draw() {
        Integer code = nextCode;
        nextCode = null;
        return code != null ? code : PRIZE_CODES[random.nextInt(PRIZE_CODES.length)];
    }

    public synchronized void answerNext(int code) {
        nextCode = code;
    }
}

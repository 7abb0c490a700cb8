/*
 * Represents one week's draw: 7 winning numbers and 3 extra numbers taken from a NumberGenerator,
 * plus a prize table for tiers 1 to 5 that Coupon reads when it pays out. The numbers are drawn in
 * the constructor and drawn again only when createGame is called, while endGame just advances the
 * week.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class LottoDraw {

	private NumberGenerator numberGenerator;

	private HashMap<Integer, Integer> prices;

	private ArrayList<Integer> winningNumbers;
	private ArrayList<Integer> extraNumbers;

	private int week;

	public LottoDraw() {
		this(1);
	}

	public LottoDraw(int week) {
		prices = new HashMap<Integer, Integer>();
		this.setDefaultPrices();
		this.week = week;
		this.createGame();
	}

	/**
	 * Tier 1 pays 50000000, falling to 50 for tier 5; setPrices can replace any of these.
	 */
	private void setDefaultPrices() {
		this.prices.put(1, 50000000);
		this.prices.put(2, 750000);
		this.prices.put(3, 25000);
		this.prices.put(4, 1000);
		this.prices.put(5, 50);
	}

	/**
	 * Uses a new generator on each call, so every call replaces both number lists with a fresh
	 * draw.
	 */
	public void createGame() {
		this.numberGenerator = new NumberGenerator();
		this.numberGenerator.createWinnerNumber();
		this.setWinningNumbers();
	}

	public void endGame() {
		this.increaseWeek();
	}

	private void setWinningNumbers() {
		this.winningNumbers = new ArrayList<Integer>();
		this.extraNumbers = new ArrayList<Integer>();

		for (int i = 0; i < 7; i++) {
			this.winningNumbers.add(this.numberGenerator.getWinnerNumbers(i));
		}
		for (int i = 0; i < 3; i++) {
			this.extraNumbers.add(this.numberGenerator.getExtraNumbers(i));
		}
	}

	public int getWinningNumbers(int storedNumber) {
		return this.winningNumbers.get(storedNumber);
	}

	public int getExtraNumbers(int storedNumber) {
		return this.extraNumbers.get(storedNumber);
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getWeek() {
		return this.week;
	}

	/**
	 * Weeks run from 1 to 52: week 52 wraps to 1, and any lower week goes up by one.
	 */
	private void increaseWeek() {
		if (this.week < 52) {
			this.week++;
		}
		else {
			this.week = 1;
		}
	}

	public void setPrices(int prizeRanking, int prize) {
		this.prices.put(prizeRanking, prize);
	}

	//Returns the prize for the given ranking (1-5).
	public int getPrice(int prizeRanking) {
		// A ranking with no entry gives null from the map, and unboxing that null to int throws
		// NullPointerException.
		return this.prices.get(prizeRanking);
	}

}

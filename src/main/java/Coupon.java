/*
 * Holds one player's lotto rows for one week, prices the coupon at 4 per row and grades it against
 * a draw. Rows are added one at a time or in bulk through fillCouponRandomly.
 * checkAllRowsForCorrectNumbers counts matches for each row and maps each row to a prize tier. It
 * then sums the winnings and keeps the tier map, the per-tier counts and the total on the coupon.
 * getMoneyWon and getCheckValue reflect a draw only after that check has run, and a later check
 * against another draw overwrites the earlier results.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class Coupon {

	private ArrayList<Row> lottoNumbers;
	private Person player;
	private int week;
	private int maxRowsAllowedPerCoupon;
	private int lottoNumberCost;

	/**
	 * Row index to prize tier: 1 to 5, or 0 for no prize.
	 */
	private HashMap<Integer, Integer> winnerRows;

	private LottoDraw lottoDraw;

	private int moneyWon;
	private int amountOfFirstPrices;
	private int amountOfSecondPrices;
	private int amountOfThirdPrices;
	private int amountOfFourthPrices;
	private int amountOfFifthPrices;

	private boolean couponChecked;

	/**
	 * Row index to how many of that row's numbers appear among the draw's 7 winning numbers; the
	 * extra-number map below holds the same count against the draw's 3 extra numbers.
	 */
	private HashMap<Integer, Integer> amountCorrectNumbers;
	private HashMap<Integer, Integer> amountCorrectExtraNumbers;

	public Coupon(Person player, int week) {
		lottoNumbers = new ArrayList<Row>();
		this.week = week;
		this.player = player;
		// Each row costs 4, so a full coupon of 10 rows costs 40.
		lottoNumberCost = 4;
		this.maxRowsAllowedPerCoupon = 10;
		this.couponChecked = false;
	}

	public void addLottoNumberRandomly() {
		Row row = new Row();
		lottoNumbers.add(row);
		this.getCouponCost();
	}

	public void AddLottoNumberManually(int number1, int number2, int number3, int number4, int number5, int number6, int number7) {
		Row row = new Row(number1, number2, number3, number4, number5, number6, number7);
		lottoNumbers.add(row);
		this.getCouponCost();
	}

	public Person getPlayer() {
		return player;
	}

	public void changePlayer(Person player) {
		this.player = player;
	}

	public int getWeek() {
		return this.week;
	}

	public int getMaxRowsAllowedPerCoupon() {
		return maxRowsAllowedPerCoupon;
	}

	public int getCouponCost() {
		return lottoNumbers.size() * lottoNumberCost;
	}

	public int getNumberOfRows() {
		return lottoNumbers.size();
	}

	/**
	 * Adds the requested random rows only if the total stays within the per-coupon limit;
	 * otherwise it adds none and returns true. With 8 rows already on the coupon, asking for 2
	 * fills it to 10 and returns false, while asking for 3 adds nothing and returns true. The
	 * single-row add methods do not check this limit.
	 */
	public boolean fillCouponRandomly(int rowsToBeFilled) {
		boolean exceeded = false;

		if (this.getNumberOfRows() + rowsToBeFilled <= this.getMaxRowsAllowedPerCoupon()) { 	//If user tries to fill more rows
			for (int i = 0; i < rowsToBeFilled; i++) { 										//than allowed or negative number,
				addLottoNumberRandomly(); 													//rows will not be filled.
			}
		}
		else {
			exceeded = true;
		}
		this.getCouponCost(); 																//Otherwise, rowsToBeFilled rows will be filled.
		return exceeded;
	}

	public ArrayList<Row> getLottoNumberList() {
		return lottoNumbers;
	}

	public Row getLottoNumber(int row) {
		return lottoNumbers.get(row);
	}

	/**
	 * Joins each row's space-separated numbers with newlines, and returns null rather than a
	 * string when the coupon has no rows.
	 */
	public String getLottoNumbers() {
		String lottoNumbers = null;
		for (int i = 0; i < this.getNumberOfRows(); i++) {
			Row row = this.getLottoNumber(i);
			if (null == lottoNumbers) {
				lottoNumbers = row.getLottoNumbersInRow();
			}
			else {
				lottoNumbers = lottoNumbers + "\n" + row.getLottoNumbersInRow();
			}
		}
		return lottoNumbers;
	}

	public boolean checkAllRowsForCorrectNumbers(LottoDraw lottoDraw) {
		// Stored so that setMoneyWon reads prizes from the same draw the rows were matched
		// against.
		this.lottoDraw = lottoDraw;

		// All three maps are recreated on every call, so a re-check against another draw keeps
		// nothing from the previous one.
		winnerRows = new HashMap<Integer, Integer>();

		amountCorrectNumbers = new HashMap<Integer, Integer>();
		amountCorrectExtraNumbers = new HashMap<Integer, Integer>();

		//Gå igenom varje rad och räkna antal rätt
		for (int i = 0; i < this.getNumberOfRows(); i++) {
			Row row = lottoNumbers.get(i);
			this.checkEachRowForCorrectNumbers(i, row);
		}

		this.setCouponChecked();

		// Tier assignment needs both count maps filled for every row, and setMoneyWon needs the
		// tier counts, so these steps must run in this order.
		this.matchPriceWonToWinnerRow();
		this.setMoneyWon();

		// Tier 0 is no prize, so any other tier makes the coupon a winner.
		return this.winnerRows.values().stream().anyMatch(tier -> 0 != tier);
	}

	/**
	 * For each of the row's 7 numbers, counts how many winning numbers and how many extra numbers
	 * equal it. The draw's numbers are distinct, so each row number adds at most one to each
	 * count. A manually entered row that repeats a number counts every repeat.
	 */
	private void checkEachRowForCorrectNumbers(int row, Row lottoRow) {

		int amountCorrectRow = 0;
		int amountCorrectExtraRow = 0;

		for (int i = 0; i < 7; i++) {
			int numberToCheck = lottoRow.getNumber(i);

			for (int j = 0; j < 7; j++) { //WinningNumber har 7 nummer
				if (numberToCheck == lottoDraw.getWinningNumbers(j)) {
					amountCorrectRow++;
				}
			}

			for (int j = 0; j < 3; j++) { //ExtraNumber har 3 nummer
				if (numberToCheck == lottoDraw.getExtraNumbers(j)) {
					amountCorrectExtraRow++;
				}
			}
		}
		this.setAmountCorrectNumbers(row, amountCorrectRow);
		this.setAmountCorrectExtraNumbers(row, amountCorrectExtraRow);
	}

	private void setAmountCorrectNumbers(int row, int amountCorrectNumbers) {
		this.amountCorrectNumbers.put(row, amountCorrectNumbers);
	}

	private void setAmountCorrectExtraNumbers(int row, int amountCorrectExtraNumbers) {
		this.amountCorrectExtraNumbers.put(row, amountCorrectExtraNumbers);
	}

	private int getAmountCorrectNumbers(int row) {
		return this.amountCorrectNumbers.get(row);
	}

	private int getAmountCorrectExtraNumbers(int row) {
		return this.amountCorrectExtraNumbers.get(row);
	}

	/**
	 * Gives each row the first tier whose condition it meets, testing from best to worst. For
	 * example, 6 winning numbers plus 1 extra gives tier 2 and 6 winning with no extra gives tier
	 * 3. Tier 5 needs 4 winning numbers and exactly 1 extra, so 4 winning with 2 extra falls
	 * through to tier 0.
	 */
	private void matchPriceWonToWinnerRow() {

		// Reset before counting so that a second check does not add to the previous totals.
		amountOfFirstPrices = 0;
		amountOfSecondPrices = 0;
		amountOfThirdPrices = 0;
		amountOfFourthPrices = 0;
		amountOfFifthPrices = 0;

		for (int i = 0; i < this.getNumberOfRows(); i++) {
			if (7 == amountCorrectNumbers.get(i)) {
				winnerRows.put(i, 1);
				amountOfFirstPrices++;
			}
			else if (6 == amountCorrectNumbers.get(i) && 1 == amountCorrectExtraNumbers.get(i)) {
				winnerRows.put(i, 2);
				amountOfSecondPrices++;
			}
			else if (6 == amountCorrectNumbers.get(i)) {
				winnerRows.put(i, 3);
				amountOfThirdPrices++;
			}
			else if (5 == amountCorrectNumbers.get(i)) {
				winnerRows.put(i, 4);
				amountOfFourthPrices++;
			}
			else if (4 == amountCorrectNumbers.get(i) && 1 == amountCorrectExtraNumbers.get(i)) {
				winnerRows.put(i, 5);
				amountOfFifthPrices++;
			}
			else {
				winnerRows.put(i, 0);
			}
		}
	}

	private int getAmountOfFirstPrices() {
		return this.amountOfFirstPrices;
	}

	private int getAmountOfSecondPrices() {
		return this.amountOfSecondPrices;
	}

	private int getAmountOfThirdPrices() {
		return this.amountOfThirdPrices;
	}

	private int getAmountOfFourthPrices() {
		return this.amountOfFourthPrices;
	}

	private int getAmountOfFifthPrices() {
		return this.amountOfFifthPrices;
	}

	private void setCouponChecked() {
		this.couponChecked = true;
	}

	public boolean getCheckValue() {
		return this.couponChecked;
	}

	/**
	 * Multiplies each tier's row count by that tier's prize from the draw. With the default
	 * prices, one tier-3 row and two tier-5 rows give 25000 + 2 × 50 = 25100.
	 */
	private void setMoneyWon() {
		this.moneyWon = (this.getAmountOfFirstPrices() * lottoDraw.getPrice(1)) +
				(this.getAmountOfSecondPrices() * lottoDraw.getPrice(2)) +
				(this.getAmountOfThirdPrices() * lottoDraw.getPrice(3)) +
				(this.getAmountOfFourthPrices() * lottoDraw.getPrice(4)) +
				(this.getAmountOfFifthPrices() * lottoDraw.getPrice(5));
	}

	/**
	 * Stays 0 until the coupon has been checked against a draw.
	 */
	public int getMoneyWon() {
		return this.moneyWon;
	}

}

/*
 * Keeps every submitted coupon in one list and answers queries over it: by player, by week, by
 * winning status, by unchecked status, and the player's balance. Each public getter runs a private
 * find method that scans the coupons into a newly allocated result field and then returns that
 * list, so later queries do not change a list handed out earlier. Players are matched through the
 * phone number of the coupon's player, which serves as the player ID. The winner queries call
 * checkAllRowsForCorrectNumbers on the coupons they examine, which marks those coupons checked and
 * sets their winnings.
 */
import java.util.ArrayList;

public class CouponRegistry {

	private ArrayList<Coupon> coupons;
	private ArrayList<Coupon> playerCoupons;
	private ArrayList<Coupon> weekCoupons;
	private ArrayList<Coupon> winnerCoupons;
	private ArrayList<Coupon> playersWeekCoupons;
	private ArrayList<Coupon> playersWinnerCoupons;
	private ArrayList<Coupon> playerCouponsNotChecked;

	/**
	 * Result of the last playersBalance run, held only so that getPlayersBalance can return it.
	 */
	private int balance;

	public CouponRegistry() {
		coupons = new ArrayList<Coupon>();
	}

	public void addCoupon(Coupon coupon) {
		this.coupons.add(coupon);
	}

	public int getNumberOfCoupons() {
		return coupons.size();
	}

	/**
	 * Leaves the registry unchanged if the coupon is not in it.
	 */
	public void removeCoupon(Coupon coupon) {
		coupons.remove(coupon);
	}

	private void findCouponsByPlayerID(int playerID) {
		this.playerCoupons = new ArrayList<Coupon>();
		Coupon coupon = null;

		for (int i = 0; i < this.getNumberOfCoupons(); i++) {
			coupon = this.coupons.get(i);
			// The player ID is the phone number, the same key PlayerRegister stores players under.
			if (coupon.getPlayer().getPhone() == playerID) {
				this.playerCoupons.add(coupon);
			}
		}
	}

	public ArrayList<Coupon> getPlayerCoupons(int playerID) {
		this.findCouponsByPlayerID(playerID);
		return this.playerCoupons;
	}

	private int getNumberOfPlayerCoupons(int playerID) {
		int size = 0;

		this.findCouponsByPlayerID(playerID);
		if (this.playerCoupons != null) {
			size = this.playerCoupons.size();
		}

		return size;
	}

	private void findCouponByWeek(int week) {
		this.weekCoupons = new ArrayList<Coupon>();
		Coupon coupon = null;

		for (int i = 0; i < this.getNumberOfCoupons(); i++) {
			coupon = this.coupons.get(i);
			if (coupon.getWeek() == week) {
				this.weekCoupons.add(coupon);
			}
		}
	}

	public ArrayList<Coupon> getWeekCoupons(int week) {
		this.findCouponByWeek(week);
		return this.weekCoupons;
	}

	private int getNumberOfWeekCoupons(int week) {
		int size = 0;

		this.findCouponByWeek(week);
		if (this.weekCoupons != null) {
			size = this.weekCoupons.size();
		}

		return size;
	}

	private void findWinnerCoupons(int week, LottoDraw lottoDraw) {
		this.winnerCoupons = new ArrayList<Coupon>();
		Coupon coupon = null;

		// This call also refills weekCoupons, which the loop below reads by index.
		int amount = this.getNumberOfWeekCoupons(week);

		for (int i = 0; i < amount; i++) {
			coupon = this.weekCoupons.get(i);

			// Grading is a side effect, so every coupon of the week ends up checked with its
			// winnings set, whether or not it won.
			if (true == coupon.checkAllRowsForCorrectNumbers(lottoDraw)) {
				this.winnerCoupons.add(coupon);
			}
		}
	}

	public ArrayList<Coupon> getWinnerCoupons(int week, LottoDraw lottoDraw) {
		this.findWinnerCoupons(week, lottoDraw);
		return this.winnerCoupons;
	}

	private void findPlayersWeekCoupons(int week, int playerID) {
		this.findCouponsByPlayerID(playerID);

		this.playersWeekCoupons = new ArrayList<Coupon>();
		Coupon coupon = null;

		// Rescans into playerCoupons, so the list read below matches this count.
		int amount = this.getNumberOfPlayerCoupons(playerID);

		for (int i = 0; i < amount; i++) {
			coupon = this.playerCoupons.get(i);

			if (coupon.getWeek() == week) {
				this.playersWeekCoupons.add(coupon);
			}
		}
	}

	public ArrayList<Coupon> getPlayersWeekCoupons(int week, int playerID) {
		this.findPlayersWeekCoupons(week, playerID);
		return this.playersWeekCoupons;
	}

	/**
	 * Only the player's coupons for the week are checked against the draw, and those with a prize
	 * row are kept.
	 */
	private void findPlayersWinnerCoupons(int week, int playerID, LottoDraw lottoDraw) {
		this.findCouponsByPlayerID(playerID);
		this.playersWinnerCoupons = new ArrayList<Coupon>();
		Coupon coupon = null;

		int amount = this.getNumberOfPlayerCoupons(playerID);

		for (int i = 0; i < amount; i++) {
			coupon = this.playerCoupons.get(i);
			// The short-circuit && skips grading coupons from other weeks, so their checked flag
			// and winnings stay as they were.
			boolean isWinner = coupon.getWeek() == week && coupon.checkAllRowsForCorrectNumbers(lottoDraw);

			if (true == isWinner) {
				this.playersWinnerCoupons.add(coupon);
			}
		}
	}

	public ArrayList<Coupon> getPlayersWinnerCoupons(int week, int playerID, LottoDraw lottoDraw) {
		this.findPlayersWinnerCoupons(week, playerID, lottoDraw);
		return this.playersWinnerCoupons;
	}

	private void findPlayerCouponsNotChecked(int playerID) {
		this.findCouponsByPlayerID(playerID);

		this.playerCouponsNotChecked = new ArrayList<Coupon>();
		Coupon coupon = null;

		int amount = this.getNumberOfPlayerCoupons(playerID);

		for (int i = 0; i < amount; i++) {
			coupon = this.playerCoupons.get(i);

			// A coupon counts as checked once any checkAllRowsForCorrectNumbers call has run on
			// it, whichever draw was used.
			if (false == coupon.getCheckValue()) {
				this.playerCouponsNotChecked.add(coupon);
			}
		}

	}

	public ArrayList<Coupon> getPlayerCouponsNotChecked(int playerID) {
		this.findPlayerCouponsNotChecked(playerID);
		return this.playerCouponsNotChecked;
	}

	//P: Balance = Winprices - Cost of Coupons
	//I: playerID
	//C: Gå igenom alla en spelares kuponger och räkna ut kostnad och vinst, beräkna sedan skillnad.
	//O: balance
	private void playersBalance(int playerID) {
		this.findCouponsByPlayerID(playerID);

		int numberOfPlayerCoupons = this.getNumberOfPlayerCoupons(playerID);

		Coupon coupon = null;
		// Running totals over all the player's coupons, with balance as winnings minus cost. For
		// example, coupons of 3 and 10 rows cost 12 + 40 = 52, and if one won 50 the balance is
		// -2. Unchecked coupons add 0 winnings, and a player with no coupons has balance 0.
		int couponCost = 0;
		int moneyWon = 0;
		this.balance = 0;

		for (int i = 0; i < numberOfPlayerCoupons; i++) {
			coupon = this.playerCoupons.get(i);

			couponCost = couponCost + coupon.getCouponCost();
			moneyWon = moneyWon + coupon.getMoneyWon();

			this.balance = moneyWon - couponCost;
		}
	}

	public int getPlayersBalance(int playerID) {
		this.playersBalance(playerID);

		return this.balance;
	}
}

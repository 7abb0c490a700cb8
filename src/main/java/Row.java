/*
 * Holds the 7 numbers of one coupon row, either drawn randomly through a new NumberGenerator or
 * given in order by the caller. A random row holds 7 distinct values from 1 to 34 in shuffled
 * order. A manual row is stored as passed, with no range or duplicate check.
 */
import java.util.ArrayList;

public class Row {

	private ArrayList<Integer> row;
    private NumberGenerator numberGenerator;

	public Row() {
		this.numberGenerator = new NumberGenerator();
		numberGenerator.createRandomLottoNumber();
		row = numberGenerator.getRandomLottoNumbers();
	}
	
	public Row(int number1, int number2, int number3, int number4, int number5, int number6, int number7) {
		row = new ArrayList<Integer>();
		row.add(number1);
		row.add(number2);
		row.add(number3);
		row.add(number4);
		row.add(number5);
		row.add(number6);
		row.add(number7);
	}
	
	public int getNumber(int numberPosition) {
		return row.get(numberPosition);
	}
	
    /**
     * Builds a space-separated string such as "5 12 3 30 19 1 8"; starting from null keeps a space
     * from coming before the first number.
     */
    public String getLottoNumbersInRow() {
		String lottoRow = null;
		
		for (int i = 0; i < 7; i++) {
			int lottoNumber = this.getNumber(i);
			if (null == lottoRow) {
				lottoRow = "" + lottoNumber;
			}
			else {
				lottoRow = lottoRow + " " + lottoNumber;
			}
		}
		return lottoRow;	
	}
}

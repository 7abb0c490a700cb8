/*
 * Draws lotto numbers by shuffling the values 1 to 34 at construction and reading from the front
 * of the shuffled list. Winning numbers are positions 0 to 6 and extra numbers positions 7 to 9,
 * so all ten are distinct and the two groups never overlap. A random row also reads positions 0 to
 * 6, and Row creates a new generator for each random row. The getters read lists built by
 * createWinnerNumber or createRandomLottoNumber, so the matching create method must be called
 * first.
 */
import java.util.ArrayList;
import java.util.Collections;

public class NumberGenerator {

    private ArrayList<Integer> bowlOfNumbers;
    private ArrayList<Integer> winnerNumbers;
    private ArrayList<Integer> extraNumbers;
    private ArrayList<Integer> lottoNumbers;

    private int numberRange;
    private int amountOfNumbersInEachRow;

    private int amountOfExtraNumbers;

    public NumberGenerator() {
        numberRange = 34;
        amountOfNumbersInEachRow = 7;
        amountOfExtraNumbers = 3;
        bowlOfNumbers = new ArrayList<Integer>();
        this.addNumbersToBowlOfNumbers();
    }

    private void addNumbersToBowlOfNumbers() {
        for (int i = 0; i < numberRange; i++) {
            bowlOfNumbers.add(i + 1);
        }

        // Shuffled once only, so repeated calls on one generator return the same numbers.
        Collections.shuffle(bowlOfNumbers);
    }

    private int getBowlSize() {
        return bowlOfNumbers.size();
    }

    public void createWinnerNumber() {
        this.winnerNumbers = new ArrayList<Integer>();
        this.extraNumbers = new ArrayList<Integer>();

        for (int i = 0; i < amountOfNumbersInEachRow; i++) {
            this.winnerNumbers.add(bowlOfNumbers.get(i));
        }
        // Reads the 3 positions right after the winning numbers, 7 to 9.
        for (int i = amountOfNumbersInEachRow; i < (amountOfNumbersInEachRow + amountOfExtraNumbers); i++) {
            this.extraNumbers.add(bowlOfNumbers.get(i));
        }
    }

    public void createRandomLottoNumber() {
        this.lottoNumbers = new ArrayList<Integer>();
        for (int i = 0; i < amountOfNumbersInEachRow; i++) {
            this.lottoNumbers.add(bowlOfNumbers.get(i));
        }
    }

    public int getWinnerNumbers(int i) {
        return this.winnerNumbers.get(i);
    }

    public int getExtraNumbers(int i) {
        return this.extraNumbers.get(i);
    }

    public ArrayList<Integer> getRandomLottoNumbers() {
        return this.lottoNumbers;
    }
}

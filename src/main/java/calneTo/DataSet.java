/*
 * Holds an integer key plus a tested flag and orders instances by ascending key, computed as a
 * plain subtraction.
 */
package calneTo;

public class DataSet implements Comparable<DataSet> {
  @Override
  public int compareTo(DataSet o1) {
    return this.key - o1.key;
  }

  public DataSet(int i) {
    key = i;
  }
 
  int key = 0;
  boolean tested = false;
}

/*
 * Keeps game progress in three MIDP record stores, each opened in the constructor and created if
 * absent; a store that fails to open stays null, and every method then swallows the resulting
 * exception. Level and date values are stored as text records, one appended per call, and reading
 * them parses every record in turn and returns the last. Scores are stored as four-byte ints:
 * initScores appends six zero records, and readScore and saveScore read and overwrite record 1.
 * readDate and readLevel write into the same level field and readScore into score, so after a
 * failed read each returns whatever that field last held, 0 at first.
 */
package DorleNia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public final class ScoreStorage {
        private RecordStore levelStore = null ;
        private RecordStore dateStore = null ;
        private RecordStore scoreStore=null;
        private int level;
        private int score;
        public ScoreStorage()  {
                try { this.dateStore = RecordStore.openRecordStore( "DateRunner",true ) ; } catch(Exception ex) {}
                try { this.levelStore = RecordStore.openRecordStore( "LEVEL",true ) ; } catch(Exception ex) {}
                try { this.scoreStore = RecordStore.openRecordStore( "Score",true ) ; } catch(Exception ex) {}
        }

        public final synchronized void appendDate(String str) {
                byte[] levelDate = str.getBytes() ;
                try { dateStore.addRecord(levelDate, 0, levelDate.length) ; } catch (Exception ex) {}
        }

        /**
         * Record ids are taken as 1 to getNumRecords, and the 5-byte buffer grows when a record is
         * larger. With records "1", "2", "3" this returns 3; a non-numeric record or a missing id
         * ends the loop through the catch, keeping the last good value.
         */
        public final int readDate() {
                int len = 0 ;
                try {
                        byte[] totalData = new byte[5] ;
                        for(int i=1 ; i<=dateStore.getNumRecords() ; i++){
                                if(dateStore.getRecordSize(i)>totalData.length){
                                        totalData = new byte[dateStore.getRecordSize(i)] ;
                                }
                                len = dateStore.getRecord(i,totalData,0) ;
                                level = Integer.parseInt(new String(totalData,0,len)) ;
                        }
                } catch (Exception e) {}
                return level ;
        }

        public final synchronized void appendLevel(String str) {
                byte[] levelData = str.getBytes() ;
                try {
                        levelStore.addRecord(levelData, 0, levelData.length) ;
                } catch (Exception ex) {}
        }

        public final int readLevel() {
                int len = 0 ;
                try {
                        byte[] totalData = new byte[5] ;
                        for(int i=1 ; i<=levelStore.getNumRecords() ; i++){
                                if(levelStore.getRecordSize(i)>totalData.length){
                                        totalData = new byte[levelStore.getRecordSize(i)] ;
                                }
                                len = levelStore.getRecord(i,totalData,0) ;
                                // Shares the level field with readDate, so on an empty store this
                                // returns what readDate last set.
                                level = Integer.parseInt(new String(totalData,0,len)) ;
                        }
                } catch (Exception e) {}
                return level ;
        }

  public final void initScores() {
  int scores[] = new int[6];
  for (int i = 0; i < scores.length; i++)
                        scores[i] = 0;
                try {
                ByteArrayOutputStream bas = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(bas);
                // bas.reset() after each write keeps every record at exactly four bytes; calling
                // this twice appends six more zero records after the first six.
                for (int i = 0; i < scores.length; i++) {
                        dos.writeInt(scores[i]);
                        dos.flush();
                        byte[] buf = bas.toByteArray();
                        scoreStore.addRecord(buf, 0, buf.length);
                        bas.reset();
                }
                bas.close();
                dos.close();
                } catch (Exception e) {
                }
        }

   public final int readScore(int index) {
   try {
   byte[] buf = new byte[50];
   // The stream wraps buf before getRecord fills it, which works because ByteArrayInputStream
   // reads the array itself rather than a copy; readInt then takes the first four bytes.
   ByteArrayInputStream bas = new ByteArrayInputStream(buf);
   DataInputStream dis = new DataInputStream(bas);
   scoreStore.getRecord(1, buf, 0);
   score = dis.readInt();
   bas.reset();
   bas.close();
   dis.close();
   } catch (Exception e) {
   }
   return score;
   }


  public final void saveScore(int newScore, int index) {
                try {
                        ByteArrayOutputStream bas = new ByteArrayOutputStream();
                        DataOutputStream dos = new DataOutputStream(bas);

                        dos.writeInt(newScore);
                        dos.flush();
                        byte[] buf = bas.toByteArray();
                        // setRecord needs record 1 to exist, so a save before initScores has ever
                        // run fails inside the catch and stores nothing.
                        this.scoreStore.setRecord(1, buf, 0, buf.length);
                        bas.reset();
                        bas.close();
                        dos.close();
                } catch (Exception e) {
                }
             }
}

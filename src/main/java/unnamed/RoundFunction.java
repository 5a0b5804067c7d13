/*
 * Applies a fixed network of bitwise AND, OR, XOR and NOT steps to the fields of one CipherState,
 * reading and rewriting them in place through a single method. RoundFunction keeps the CipherState
 * handed to its constructor, and every transform call runs the same straight-line sequence on it,
 * so whatever one call leaves in the fields is the input of the next. Most fields act as scratch
 * slots that are overwritten and reread many times, which makes the order of the statements part
 * of the result. Other fields take a freshly built term by XOR into their previous value, and
 * later steps read the updated value. There are no shifts, arithmetic or branches, so provided all
 * fields share one integral type, each bit position is computed from the same bit position of the
 * inputs.
 */
package unnamed;

/**
 * Bitsliced boolean network step that updates the shared CipherState in place.
 * The byte arrays passed to transform are not read or written.
 */
final class RoundFunction implements BlockProcessor
{
   // shared state that every transform call reads and updates
   private CipherState state;

   /**
    * The constructor is package-private, so code in this package can create an instance. It keeps
    * the reference it is given, so every change transform makes is visible to any other holder of
    * the same CipherState. A null state is accepted here but makes the first field access in
    * transform throw NullPointerException.
    */
   RoundFunction(CipherState state)
   {
      this.state = state;
   }

   /**
    * Every call executes the same thousand assignments in the same order with no loops or
    * branches, so which statements run never depends on the field values. Nothing here is
    * synchronized: two calls that overlap on one shared CipherState would interleave their
    * read-modify-write steps, so callers must run them one at a time to get the sequential result.
    * Repeated calls build on each other, because each starts from the fields the previous call
    * left behind.
    */
   @Override
   public final void transform(byte[] in, byte [] out)
   {
      // aF and aD are read before anything in this call writes them, so the values they held when
      // the previous call finished feed this one. The XOR only prepares a mask: after the next
      // step aF holds ci AND NOT (aF XOR aD). Trace with ci=1: aF=1, aD=1 gives XOR 0 and result
      // 1; aF=1, aD=0 gives XOR 1 and result 0; with ci=0 the result is 0 either way.
      state.aF ^= state.aD;
      state.aF = state.ci & (~state.aF);
      state.aF ^= state.bK;                                  
      // F absorbs the term built in aF by XOR, keeping its old bits where the term is 0 and
      // flipping them where it is 1; every later read of F in this call sees the flipped value,
      // and aF is free for reuse at once.
      state.F ^= state.aF;                                  
      state.aF = state.p | state.F;                                   
      // bK and aD are overwritten only now because their incoming values were consumed by the
      // first three steps; moving these assignments earlier would change the term that went into
      // F.
      state.bK = state.al | state.F;
      state.aD = state.F & state.al;                         
      state.s = state.N & state.aD;                          
      state.bZ = state.al ^ state.F;                         
      // bX ends as bK XOR (N AND NOT bZ), with bK holding al OR F from just above; bK is replaced
      // again a few steps later, so these reads must stay ahead of that write.
      state.bX = state.N & (~state.bZ);                      
      state.bX ^= state.bK;                                  
      // W ends as (N AND bZ) XOR bZ, which equals bZ AND NOT N: bZ=1, N=0 gives 0 XOR 1 = 1; bZ=1,
      // N=1 gives 1 XOR 1 = 0; bZ=0 gives 0 whatever N is.
      state.W = state.N & state.bZ;                          
      state.W ^= state.bZ;                                    
      // ce gets the same N AND NOT bZ that bX held before bK was XORed into it; it is recomputed
      // because bX no longer holds the plain product.
      state.ce = state.N & (~state.bZ);                      
      state.aR = state.bZ ^ state.N;                         
      state.ag = state.N & (~state.F);                       
      // N AND F is formed twice, here and for bK two steps on, because cw is changed by its XOR
      // before bK needs the unmodified product; bK's XOR then uses the aD equal to F AND al, which
      // is replaced right after.
      state.cw = state.N & state.F;                          
      state.cw ^= state.bK;                                  
      state.bK = state.N & state.F;                          
      state.bK ^= state.aD;                                  
      // aD switches to F AND p; this value lasts until it is masked by the updated h much further
      // down.
      state.aD = state.F & state.p;                          
      state.cx = state.al & (~state.F);                      
      state.cy = state.N & (~state.cx);                      
      // cz becomes (al AND NOT F) OR F, which reduces to al OR F, the same value bK held before it
      // was reassigned. Trace: al=1, F=0 gives 1 OR 0 = 1; al=0, F=0 gives 0; F=1 gives 1.
      state.cz = state.cx | state.F;                         
      state.cA = state.N & state.cz;                         
      state.cA ^= state.cx;                                  
      // bR takes al OR F by XOR before cz is narrowed by N and XORed with bZ in the next two
      // steps, so this read must stay ahead of them.
      state.bR ^= state.cz;                                  
      state.cz = state.N & state.cz;                         
      state.cz ^= state.bZ;                                  
      state.cx = state.N & (~state.cx);                      
      // bZ is reassigned only after its old value al XOR F was read for cz; the new value al XOR
      // (N AND F) is what the steps driven by ad read much later.
      state.bZ = state.N & state.F;                          
      state.bZ ^= state.al;                                  
      state.cB = state.N & (~state.F);                       
      // cC = F AND NOT al, and cD = F AND NOT cC reduces to F AND al. Trace: F=1, al=0 gives cC=1,
      // cD=0; F=1, al=1 gives cC=0, cD=1; F=0 makes both 0.
      state.cC = state.F & (~state.al);                      
      state.cD = state.F & (~state.cC);                      
      state.cy = state.cD ^ state.cy;                        
      // aH absorbs F AND al here and is later masked by V and XORed with cx before it feeds aI, so
      // this update must precede those.
      state.aH = state.cD ^ state.aH;                        
      state.cD = state.N & (~state.cC);                      
      // cD becomes cC XOR (N AND NOT cC), which equals cC OR N: with cC=1 the AND is 0 and the
      // result is 1; with cC=0 the result is N.
      state.cD = state.cC ^ state.cD;                        
      state.cB = state.cC ^ state.cB;                        
      state.cE = state.N & (~state.cC);                      
      state.cE = state.F ^ state.cE;                         
      state.cF = state.cC ^ state.N;                         
      // bP is refreshed from y here, while y itself is rewritten much later, so this step sees the
      // y left by the previous call.
      state.bP = state.y ^ state.bP;                         
      // cG builds co XOR (O AND NOT (ak XOR (bP AND bT))) in four in-place steps, then passes into
      // bd and, through bd, into L.
      state.cG = state.bP & state.bT;                        
      state.cG = state.ak ^ state.cG;                        
      state.cG = state.O & (~state.cG);                      
      state.cG = state.co ^ state.cG;                        
      state.bd ^= state.cG;                                    
      // L reads bd right after bd absorbed cG, so swapping these two XORs would fold the old bd
      // into L and leave cG out of it.
      state.L ^= state.bd;                                    
      state.bq = state.bP ^ state.bq;                        
      state.bq = state.O & (~state.bq);                      
      state.bq = state.az ^ state.bq;                        
      // G is read here as it came into the call; it is updated only after the long block driven by
      // x, and every use of G from that point on sees the new value.
      state.bq &= ~(state.G);                                
      // z, aZ, bq and aL form a chain in which each XOR reads the value just updated before it, so
      // a change in bP reaches aL through z, aZ and bq.
      state.z ^= state.bP;                                   
      state.aZ ^= state.z;                                    
      state.bq ^= state.aZ;                                   
      state.aL ^= state.bq;                                   
      // a is masked by the incoming bz, which is itself updated much later; the result feeds cn,
      // bf and Q, and is read again when t is masked and when at is rebuilt.
      state.a &= ~(state.bz);                               
      state.cn ^= state.a;                                   
      state.bf ^= state.cn;                                   
      // After the XOR with cn, bf is replaced by ax AND NOT bf and then XORed with q before Q
      // absorbs it; bf is immediately reused for bW XOR Q.
      state.bf = state.ax & (~state.bf);                              
      state.bf ^= state.q;                                   
      // Q is updated here and once more after the bn block; every read of Q in between sees this
      // first update.
      state.Q ^= state.bf;                                    
      state.bf = state.bW ^ state.Q;                         
      // From here Q masks a run of fields, mostly as Q AND x or Q AND NOT x, and many results are
      // then masked by A and ORed with bu; bu still holds its incoming value, which is replaced
      // only after the block driven by ad.
      state.aC = state.Q & (~state.aC);                               
      state.bL = state.Q & state.bL;                         
      state.bL ^= state.bV;                                  
      state.bL = state.A & (~state.bL);                      
      state.bV = state.Q & (~state.I);                       
      // n is read here before it is reassigned to ah XOR (Q AND Y), and that new n is consumed
      // when bg is built, so both reads depend on this order.
      state.bV = state.n ^ state.bV;                         
      state.bV = state.A & state.bV;                         
      state.n = state.Q & state.Y;                           
      state.n = state.ah ^ state.n;                          
      state.bO = state.Q & state.bO;                         
      state.bO = state.A & state.bO;                         
      state.bO ^= state.aC;                                  
      // bO ends as bu OR (aC XOR (A AND Q AND bO)), using the aC that was just masked by Q.
      state.bO = state.bu | state.bO;                        
      state.aA = state.Q & state.aA;                         
      state.aA = state.bI ^ state.aA;                        
      state.B = state.Q & state.B;                           
      // B ends as A AND NOT (Q AND B); it later absorbs d and is folded into bO, which in turn
      // goes into v.
      state.B = state.A & (~state.B);                        
      state.cj = state.Q & (~state.cj);                      
      state.cj = state.bW ^ state.cj;                        
      state.cj = state.A & (~state.cj);                      
      state.cj ^= state.aA;                                  
      // cj ends as bu OR (aA XOR (A AND NOT (bW XOR (Q AND NOT cj)))); bL, which already carries
      // aa, is XORed in before cj reaches h.
      state.cj = state.bu | state.cj;                        
      state.aa = state.Q & (~state.aa);                      
      state.aa = state.bH ^ state.aa;                        
      state.bL ^= state.aa;                                   
      state.cj ^= state.bL;                                   
      // After h absorbs cj, the next steps derive masks from h and L alone: aD becomes h AND NOT
      // (F AND p), and cj, bL, aa, bH and aA hold the basic combinations of h and L.
      state.h ^= state.cj;                                    
      state.aD = state.h & (~state.aD);                      
      state.cj = state.h & (~state.L);                       
      state.bL = state.L | state.h;                          
      // aa = (L OR h) AND NOT L reduces to h AND NOT L, so it starts equal to cj; trace: h=1, L=0
      // gives 1 for both, and L=1 gives 0 for both. The two copies diverge when aa is later
      // rebuilt from aj.
      state.aa = state.bL & (~state.L);                      
      state.bH = state.h & state.L;                          
      state.aA = state.L & (~state.h);                       
      state.aB = state.Q & state.aB;                         
      state.aB = state.bc ^ state.aB;                        
      state.bV ^= state.aB;                                   
      state.bV = state.bu | state.bV;                        
      state.bg = state.Q & (~state.bg);                      
      state.bg = state.bm ^ state.bg;                        
      state.bg = state.A & state.bg;                         
      state.bg = state.n ^ state.bg;                         
      state.bV ^= state.bg;                                   
      // V absorbs bV, which by now is bg XOR (bu OR (bV XOR aB)); the updated V then masks aH and
      // several terms in the ad block.
      state.V ^= state.bV;                                    
      state.aH = state.V & (~state.aH);                      
      state.ck = state.Q & state.ck;                         
      state.ck = state.J ^ state.ck;                         
      state.ck = state.A & state.ck;                         
      state.ck = state.bf ^ state.ck;                        
      state.bM = state.Q & (~state.bM);                      
      state.bM = state.bo ^ state.bM;                        
      state.av = state.Q & (~state.av);                      
      state.av = state.ar ^ state.av;                        
      state.av = state.A & (~state.av);                      
      state.av ^= state.bM;                                   
      // av is cleared wherever bu is set before ck is XORed in; cf absorbs the result and av is
      // immediately reused for cf OR bE.
      state.av = state.av & (~state.bu);                    
      state.av ^= state.ck;                                   
      state.cf ^= state.av;                                   
      state.av = state.cf | state.bE;                        
      // d is masked by NOT Q and XORed with the incoming bI; bI keeps that incoming value until M
      // is updated and bI is reassigned to M AND R.
      state.d = state.d & (~state.Q);                        
      state.d = state.bI ^ state.d;                          
      state.B ^= state.d;                                     
      state.bO ^= state.B;                                    
      state.v ^= state.bO;                                    
      // t is masked by the a built from bz, then becomes bB XOR (bn AND NOT t), and by carries it
      // into M; bn and bB still hold their incoming values here.
      state.t &= ~(state.a);                               
      state.t = state.bn & (~state.t);                       
      state.t = state.bB ^ state.t;                          
      state.by ^= state.t;                                    
      // M is updated here and once more near the end of the bn block; the statements in between
      // read this first update, and none after the second one reads M.
      state.M ^= state.by;                                    
      // t takes by AND NOT ac before by is widened to ac OR by, so the two assignments cannot
      // swap; t and by then feed different later terms.
      state.by = state.M & (~state.ao);                      
      state.by = state.R ^ state.by;                         
      state.t = state.by & (~state.ac);                      
      state.by = state.ac | state.by;                        
      state.bB = state.cb ^ state.M;                         
      state.bO = state.bB & (~state.ac);                     
      state.bh ^= state.bB;                                   
      state.B = state.bv ^ state.M;                          
      state.B = state.B & (~state.ac);                       
      // M AND ci is formed here and again for aK, and M AND NOT ci three times, because each
      // product is XORed with a different field straight away and cannot be shared once changed.
      state.d = state.M & state.ci;                          
      state.d = state.R ^ state.d;                           
      // aK reads r before r is reassigned to bC OR aq OR M, and bN reads ba before ba becomes af
      // XOR M, so these reads must stay above those writes.
      state.aK = state.aK | state.M;                         
      state.aK = state.r ^ state.aK;                         
      state.bN = state.M | state.bN;                         
      state.bN = state.ba ^ state.bN;                        
      state.bN = state.bC | state.bN;                        
      state.ba = state.af ^ state.M;                         
      state.aW ^= state.ba;                                   
      state.ba = state.M & (~state.ci);                      
      state.ba = state.cb ^ state.ba;                        
      state.aM = state.aM | state.M;                         
      state.aM = state.aS ^ state.aM;                        
      state.r = state.aq | state.M;                          
      state.r = state.bC | state.r;                          
      state.bI = state.M & state.R;                          
      state.ck = state.bI & (~state.ac);                     
      // bM = (M AND E) XOR E equals E AND NOT M: E=1, M=0 gives 0 XOR 1 = 1; E=1, M=1 gives 1 XOR
      // 1 = 0; E=0 gives 0. bO absorbs it before bM is reused.
      state.bM = state.M & state.E;                          
      state.bM = state.E ^ state.bM;                         
      state.bO ^= state.bM;                                   
      state.bM = state.M & (~state.aN);                      
      state.bM = state.R ^ state.bM;                         
      state.t ^= state.bM;                                    
      state.t = state.ay | state.t;                          
      state.bQ = state.M & state.bQ;                         
      state.bQ = state.bw ^ state.bQ;                        
      // bM is built from bD, aO, bC, bj, ae and aW in six nested steps and folded into bi; bD is
      // read before its own update further down, and aW has already absorbed af XOR M.
      state.bM = state.bD & (~state.M);                      
      state.bM = state.aO ^ state.bM;                        
      state.bM = state.bM & (~state.bC);                    
      state.bM = state.bj ^ state.bM;                        
      state.bM = state.ae & (~state.bM);                     
      state.bM = state.aW ^ state.bM;                        
      state.bi ^= state.bM;                                   
      state.bM = state.M & state.E;                          
      state.bM = state.bM & (~state.ac);                     
      // aW is rebuilt from scratch: (R XOR (M AND NOT E)) AND NOT ac, then XOR ba, mask by NOT ay,
      // XOR d and OR with U; it is held until t is XORed into it.
      state.aW = state.M & (~state.E);                       
      state.aW = state.R ^ state.aW;                         
      state.aW = state.aW & (~state.ac);                     
      state.aW = state.ba ^ state.aW;                        
      state.aW = state.aW & (~state.ay);                     
      state.aW = state.d ^ state.aW;                         
      state.aW = state.U | state.aW;                         
      // d holds M AND bw only long enough to be XORed into r; it is then rebuilt as bJ XOR (M AND
      // NOT ci), and that second d feeds ba, bM and, much later, bv.
      state.d = state.M & state.bw;                          
      state.r = state.d ^ state.r;                           
      state.r = state.ae & state.r;                          
      state.d = state.M & (~state.ci);                       
      state.d = state.bJ ^ state.d;                          
      state.ba = state.ac | state.d;                         
      state.bM = state.d ^ state.bM;                          
      // bU ends as aK XOR ((aJ XOR (bU OR M)) AND NOT bC), using aK before aK is replaced by bJ
      // XOR (M AND ci).
      state.bU = state.bU | state.M;                         
      state.bU = state.aJ ^ state.bU;                        
      state.bU = state.bU & (~state.bC);                    
      state.bU = state.aK ^ state.bU;                        
      state.aK = state.M & state.ci;                         
      state.aK = state.bJ ^ state.aK;                        
      state.B ^= state.aK;                                    
      state.B = state.ay | state.B;                          
      state.B = state.bO ^ state.B;                          
      state.B |= state.U;                                    
      state.bO = state.M & state.cb;                         
      state.bO = state.bJ ^ state.bO;                        
      state.an = state.M & state.an;                         
      state.an = state.as ^ state.an;                        
      state.bN ^= state.an;                                   
      // an is reused: its earlier value went into bN, and this one, cb XOR (M AND NOT bJ), goes
      // into bS, ck and aN.
      state.an = state.M & (~state.bJ);                      
      state.an = state.cb ^ state.an;                        
      state.bS ^= state.an;                                   
      state.ck ^= state.an;                                   
      state.ck &= ~(state.ay);                               
      // af is ORed with M only after its old value was used to build ba; the finished af, combined
      // with bN, is folded into Z.
      state.af |= state.M;                                   
      state.af = state.as ^ state.af;                        
      state.af = state.bC | state.af;                        
      state.af = state.aM ^ state.af;                        
      state.af = state.ae & state.af;                        
      state.af ^= state.bN;                                   
      state.Z ^= state.af;                                    
      // af is rebuilt as aN XOR (M AND E), reading the incoming aN just before aN itself is
      // overwritten with ac AND NOT af, so the pair must stay in this order.
      state.af = state.M & state.E;                          
      state.af = state.aN ^ state.af;                        
      state.aN = state.ac & (~state.af);                     
      state.aN ^= state.an;                                   
      state.aN = state.aN & (~state.ay);                    
      state.aN ^= state.bM;                                   
      state.aN = state.U | state.aN;                         
      state.af = state.ac | state.af;                        
      state.af = state.bI ^ state.af;                        
      state.af = state.ay | state.af;                        
      state.af = state.bS ^ state.af;                        
      // af is cleared where U is set; this af waits until ck is XORed into it, and the sum then
      // goes into bz.
      state.af = state.af & (~state.U);                      
      state.bS = state.M & (~state.ao);                      
      state.bS = state.ac | state.bS;                        
      state.bS = state.bO ^ state.bS;                        
      state.t ^= state.bS;                                    
      state.aW = state.t ^ state.aW;                         
      // j absorbs aW, which by now carries t and bS as well; after this, aW, t, bS, bO, bI and bM
      // are all reused for combinations of j, bE and al.
      state.j ^= state.aW;                                    
      state.aW = state.j ^ state.bE;                                   
      // t = (j XOR bE) AND NOT al; with j=1, bE=0, al=0 this gives 1, and with al=1 it gives 0.
      state.t = state.aW & (~state.al);                       
      // bS and bI both receive bE AND NOT j; bS is read again when the bl block rebuilds bM, and
      // bI when bl is XORed into it, so each needs its own copy.
      state.bS = state.bE & (~state.j);                       
      state.bO = state.bS & state.al;                         
      state.bI = state.bE & (~state.j);                       
      // bM = (bE AND j) XOR j equals j AND NOT bE: j=1, bE=0 gives 0 XOR 1 = 1; j=1, bE=1 gives 1
      // XOR 1 = 0; j=0 gives 0.
      state.bM = state.bE & state.j;                          
      state.bM ^= state.j;                                   
      state.t ^= state.bM;                                    
      state.t = state.aL & (~state.t);                        
      // bD is updated only now, after its incoming value was read for bM; the result, combined
      // with bw, bC, bQ, ae and bU, goes into ad.
      state.bD = state.M & (~state.bD);                       
      state.bD = state.bw ^ state.bD;                        
      state.bD = state.bC | state.bD;                        
      state.bD ^= state.bQ;                                   
      state.bD = state.ae & (~state.bD);                     
      state.bD ^= state.bU;                                   
      // ad is updated here, and the block that follows combines it with the values derived from F,
      // N and al at the start, which have been left untouched since then.
      state.ad ^= state.bD;                                   
      // bK still holds (N AND F) XOR (F AND al) from the start; it is masked by ad, XORed with bX
      // and masked by V before cx joins it.
      state.bK &= state.ad;                               
      state.bK ^= state.bX;                                   
      state.bK = state.V & (~state.bK);                      
      // cx, which is N AND NOT (al AND NOT F), is ORed with ad and XORed with bX, then folded into
      // aH, which was masked by V earlier.
      state.cx = state.ad | state.cx;                        
      state.cx = state.bX ^ state.cx;                        
      state.aH ^= state.cx;                                   
      state.ag &= ~(state.ad);                               
      state.ag ^= state.bR;                                   
      state.ag = state.V & state.ag;                         
      state.cx = state.cy & state.ad;                        
      state.cx = state.ce ^ state.cx;                        
      state.bK ^= state.cx;                                   
      state.bK = state.aL & (~state.bK);                      
      state.bK ^= state.aH;                                   
      // aI absorbs bK, and bK is immediately rebuilt as al XOR (ad AND bR), so aI must be updated
      // before that reassignment.
      state.aI ^= state.bK;                                   
      state.bK = state.ad & state.bR;                        
      state.bK = state.al ^ state.bK;                        
      // cF, which held cC XOR N, is rebuilt as V AND NOT (i XOR (ad AND NOT cF)); cy, aL, cA and
      // ae are worked in before cF leaves this block.
      state.cF = state.ad & (~state.cF);                     
      state.cF = state.i ^ state.cF;                         
      state.cF = state.V & (~state.cF);                      
      state.cC = state.cC & state.ad;                        
      state.cC = state.cA ^ state.cC;                        
      state.cC = state.V & (~state.cC);                      
      state.cC ^= state.bK;                                   
      state.bK = state.cB & state.ad;                        
      state.bK = state.cD ^ state.bK;                        
      state.bK = state.V & state.bK;                         
      state.cD = state.ad | state.al;                        
      state.cD = state.aR ^ state.cD;                        
      state.cA = state.ad & (~state.aR);                     
      state.cA = state.bZ ^ state.cA;                        
      state.cA = state.V & state.cA;                         
      state.cA ^= state.cD;                                   
      state.cE &= ~(state.ad);                               
      state.cE = state.bR ^ state.cE;                        
      state.cy = state.ad & (~state.cy);                     
      state.cy = state.al ^ state.cy;                        
      state.cF ^= state.cy;                                   
      state.cF = state.aL & (~state.cF);                      
      state.cF ^= state.cA;                                   
      // cF is complete here; the block driven by w derives the basic combinations of cF and w from
      // it, and the block driven by o combines it again.
      state.cF ^= state.ae;                                   
      state.cw &= ~(state.ad);                               
      state.cw = state.aR ^ state.cw;                        
      state.ag ^= state.cw;                                   
      state.s &= state.ad;                                   
      state.s = state.W ^ state.s;                           
      state.bK ^= state.s;                                    
      state.bK = state.aL & (~state.bK);                      
      state.bK ^= state.cC;                                   
      state.k ^= state.bK;                                    
      // cB, which held (F AND NOT al) XOR (N AND NOT F), is masked by ad, XORed with cz, masked by
      // V, XORed with cE, masked by aL and XORed with ag before bu absorbs it; the earlier reads
      // of bu all saw its incoming value.
      state.cB = state.cB & state.ad;                        
      state.cB = state.cz ^ state.cB;                        
      state.cB = state.V & (~state.cB);                      
      state.cB ^= state.cE;                                   
      state.cB = state.aL & state.cB;                        
      state.cB ^= state.ag;                                   
      state.bu ^= state.cB;                                   
      // aS reads the incoming aq before aq is reassigned, and then waits until bH is rebuilt after
      // the aj block; aq reads bB as cb XOR M before bB becomes bv XOR (M AND NOT ci).
      state.aS = state.M & (~state.aS);                       
      state.aS = state.aq ^ state.aS;                        
      state.aS = state.aS & (~state.bC);                    
      state.aq = state.M & (~state.E);                       
      state.aq = state.bJ ^ state.aq;                        
      state.aq = state.aq & state.ac;                        
      state.aq ^= state.bB;                                   
      state.bB = state.M & (~state.ci);                      
      state.bB = state.bv ^ state.bB;                        
      state.ba ^= state.bB;                                   
      state.ck ^= state.ba;                                   
      state.af ^= state.ck;                                   
      // bz absorbs af only here, so all earlier masks by bz used its incoming value; the masks in
      // the bn block use this update.
      state.bz ^= state.af;                                   
      state.bv = state.M & state.bv;                         
      state.bv = state.E ^ state.bv;                         
      state.bv = state.ac | state.bv;                        
      state.bv ^= state.d;                                    
      state.bv = state.bv & (~state.ay);                    
      state.bv ^= state.aq;                                   
      state.aN ^= state.bv;                                   
      // br absorbs aN, and two masks follow at once: aN becomes br OR H and bv becomes bY AND NOT
      // br.
      state.br ^= state.aN;                                   
      state.aN = state.br | state.H;                         
      state.bv = state.bY & (~state.br);                     
      state.ao = state.M & (~state.ao);                       
      state.ao = state.bx ^ state.ao;                        
      state.by ^= state.ao;                                   
      state.by = state.ay | state.by;                        
      state.by ^= state.bh;                                   
      state.B ^= state.by;                                    
      // aj absorbs B, and the block that follows fills many scratch fields with products of aj
      // with h, L, F, p and the masks built after h was updated; several come out equal.
      state.aj ^= state.B;                                    
      state.B = state.aj & (~state.h);                       
      // by, ao, W and cD all start as aj AND h; W keeps it while the others are XORed with L, bL
      // or bH, which is why the product is formed four times.
      state.by = state.aj & state.h;                         
      state.by = state.L ^ state.by;                         
      state.bh = state.aj & state.bH;                        
      state.ao = state.aj & state.h;                         
      state.ao = state.bL ^ state.ao;                        
      // bx = F AND NOT aj; cz further down computes F AND NOT (aj AND F), which is the same value.
      state.bx = state.F & (~state.aj);                      
      state.aq = state.aj & (~state.p);                      
      state.d = state.aj & state.aA;                         
      state.d = state.bH ^ state.d;                          
      state.af = state.aj & (~state.h);                      
      state.af = state.bH ^ state.af;                        
      state.ck = state.aj & (~state.L);                      
      state.ck = state.bL ^ state.ck;                        
      state.ba = state.aa ^ state.aj;                        
      // bJ = (aj OR F) AND NOT F reduces to aj AND NOT F: aj=1, F=0 gives 1; F=1 gives 0.
      state.bB = state.aj | state.F;                         
      state.bJ = state.bB & (~state.F);                      
      state.cB = state.p | state.bB;                         
      state.ag = state.bB & (~state.p);                      
      state.cE = state.aj & state.F;                         
      // cz = F AND NOT (aj AND F) reduces to F AND NOT aj, equal to bx; trace F=1, aj=0 gives 1,
      // and F=1, aj=1 gives 0.
      state.cz = state.F & (~state.cE);                      
      state.bK = state.cz & (~state.p);                      
      state.cC = state.p | state.cz;                         
      state.s = state.bL ^ state.aj;                         
      state.W = state.aj & state.h;                          
      state.cw = state.aj ^ state.F;                         
      state.aR = state.aj & (~state.bH);                     
      state.aR = state.h ^ state.aR;                         
      // aa is read here as h AND NOT L, so aa ends as L XOR (aj AND NOT (h AND NOT L)).
      state.aa = state.aj & (~state.aa);                     
      state.aa = state.L ^ state.aa;                         
      state.cA = state.aj & state.aA;                        
      state.cA = state.h ^ state.cA;                         
      state.cy = state.aj & (~state.F);                      
      state.cy = state.cy & (~state.p);                      
      state.bR = state.aj & state.cj;                        
      state.bR = state.bH ^ state.bR;                        
      state.cD = state.aj & state.h;                         
      // This is the last read of bH as h AND L; the next assignment reuses bH, so these two
      // statements cannot swap.
      state.cD = state.bH ^ state.cD;                         
      state.bH = state.M & (~state.E);                       
      state.bH = state.bj ^ state.bH;                        
      state.aS = state.bH ^ state.aS;                        
      state.r ^= state.aS;                                    
      // D absorbs r, which now carries aS and the rebuilt bH; the block after it masks the aj
      // products by D and ab, and the results flow into c, cd, e and w.
      state.D ^= state.r;                                     
      // r, cA, s, bR, bL, ao and aA are each combined with D or NOT D in the form (x AND NOT D)
      // XOR y or similar, and several are then cleared wherever ab is set.
      state.r = state.D & (~state.h);                        
      state.r = state.by ^ state.r;                          
      state.cA = state.cA & (~state.D);                      
      state.cA = state.s ^ state.cA;                         
      state.s = state.bh & (~state.D);                       
      state.s = state.L ^ state.s;                           
      state.s = state.s & (~state.ab);                      
      state.bR = state.bR & (~state.D);                      
      state.bR = state.W ^ state.bR;                         
      state.bL = state.bL | state.D;                         
      state.bL = state.ao ^ state.bL;                        
      state.bL = state.bL & (~state.ab);                    
      state.ao = state.cD & (~state.D);                      
      state.ao = state.aA ^ state.ao;                        
      state.ao = state.ao & (~state.ab);                    
      state.aA = state.cj & (~state.D);                      
      state.aA = state.cD ^ state.aA;                        
      state.aA = state.aA & (~state.ab);                    
      state.aA ^= state.bR;                                   
      // aA is masked by T after ab; the same T AND NOT pattern appears for ao and bL, so at any
      // bit where T is 0 the term is dropped.
      state.aA = state.T & (~state.aA);                      
      state.bR = state.D & (~state.h);                       
      state.bR = state.cj ^ state.bR;                        
      state.cj = state.d & (~state.D);                       
      state.cj = state.aa ^ state.cj;                        
      state.ao ^= state.cj;                                   
      state.ao = state.T & (~state.ao);                      
      state.cj = state.v & (~state.D);                       
      state.aa = state.D | state.ba;                         
      state.aa = state.aa & (~state.ab);                    
      state.ck = state.ck | state.D;                         
      state.ck ^= state.af;                                   
      state.ck = state.ab | state.ck;                        
      state.ck ^= state.r;                                    
      state.aA ^= state.ck;                                   
      // c absorbs aA, and aA is immediately reused for a new term, T AND NOT (bR XOR (D AND B AND
      // NOT ab)), that is combined with B's term before w absorbs it.
      state.c ^= state.aA;                                    
      state.aA = state.D & state.B;                          
      state.aA = state.aA & (~state.ab);                    
      state.aA ^= state.bR;                                   
      state.aA = state.T & (~state.aA);                      
      state.bR = state.aR & (~state.D);                      
      state.bR = state.by ^ state.bR;                        
      state.aa ^= state.bR;                                   
      state.ao ^= state.aa;                                   
      // cd absorbs ao here, while G is still the incoming G; once G is updated, cd and G are
      // combined into several masks.
      state.cd ^= state.ao;                                   
      state.bh = state.D & (~state.bh);                       
      state.bh = state.aR ^ state.bh;                        
      state.s ^= state.bh;                                    
      state.ba = state.D & (~state.ba);                      
      state.ba = state.by ^ state.ba;                        
      state.bL ^= state.ba;                                   
      state.bL = state.T & (~state.bL);                      
      state.bL ^= state.s;                                    
      // e absorbs bL; e is later combined with Y after Y is updated, and with A at the very end.
      state.e ^= state.bL;                                    
      state.B = state.D & state.B;                           
      state.B = state.d ^ state.B;                           
      state.B = state.ab | state.B;                          
      state.B ^= state.cA;                                    
      state.aA ^= state.B;                                    
      state.w ^= state.aA;                                    
      // From cF and w: aA = cF OR w, B = cF XOR w, cA = cF AND NOT w, bL = w AND NOT cF and ba = w
      // AND cF. d = cA OR w reduces to cF OR w and s = w AND NOT bL reduces to w AND cF, so d
      // equals aA and s equals ba.
      state.aA = state.cF | state.w;                         
      state.B = state.cF ^ state.w;                          
      state.cA = state.cF & (~state.w);                      
      state.d = state.cA | state.w;                          
      state.bL = state.w & (~state.cF);                      
      state.s = state.w & (~state.bL);                       
      state.ba = state.w & state.cF;                         
      // at takes the a built from bz and passes through bk, which is masked by bn and XORed with
      // aQ before aY and S absorb it; bn and aQ still hold their incoming values.
      state.at = state.a ^ state.at;                         
      state.bk = state.at ^ state.bk;                        
      state.bk = state.bn & (~state.bk);                     
      state.bk = state.aQ ^ state.bk;                        
      state.aY ^= state.bk;                                   
      state.S ^= state.aY;                                    
      // bk and aY both become S AND NOT bC AND NOT bs; bk later absorbs S XOR bC and aY absorbs
      // aQ, so they diverge.
      state.aY = state.S & (~state.bC);                     
      state.bk = state.aY & (~state.bs);                     
      state.aY = state.aY & (~state.bs);                     
      state.aQ = state.bC | state.S;                         
      // at = (bs OR aQ) XOR aQ equals bs AND NOT aQ: bs=1, aQ=0 gives 1; bs=1, aQ=1 gives 1 XOR 1
      // = 0; bs=0 gives 0.
      state.at = state.bs | state.aQ;                        
      state.at ^= state.aQ;                                   
      state.aE ^= state.at;                                   
      state.aE = state.K | state.aE;                         
      // aQ AND NOT bC equals S AND NOT bC here because aQ is bC OR S, so at becomes bs OR (S AND
      // NOT bC).
      state.at = state.aQ & (~state.bC);                     
      state.at = state.bs | state.at;                        
      state.aY ^= state.aQ;                                   
      state.aY = state.ae & (~state.aY);                     
      state.aY = state.bC ^ state.aY;                        
      state.cg ^= state.aY;                                   
      state.cg = state.be | state.cg;                        
      // aY is reset to bC AND NOT S and stays so through the aV steps; aV ends as K OR (aY AND NOT
      // bs AND NOT ae) after its earlier value went into aE.
      state.aY = state.bC & (~state.S);                      
      state.aV ^= state.aY;                                   
      state.aV = state.ae & state.aV;                        
      state.aE ^= state.aV;                                   
      state.aE = state.aE & (~state.be);                    
      state.aV = state.aY & (~state.bs);                     
      state.aV = state.aV & (~state.ae);                    
      state.aV = state.K | state.aV;                         
      state.aY = state.aY & (~state.bs);                     
      state.aY = state.aQ ^ state.aY;                        
      state.aX ^= state.aY;                                   
      state.aX = state.K | state.aX;                         
      // aY = S XOR bC is used several ways: inside a through bs OR aY, XORed into bk and aa, and
      // later in bs.
      state.aY = state.S ^ state.bC;                         
      state.a = state.bs | state.aY;                         
      state.a = state.aQ ^ state.a;                          
      state.by = state.ae & (~state.a);                      
      state.bk ^= state.aY;                                   
      state.bk = state.ae | state.bk;                         
      // bh = S AND bC feeds au, aR, ao and aa; ao = (bs OR bh) XOR bh reduces to bs AND NOT bh,
      // which is then folded into ch.
      state.bh = state.S & state.bC;                          
      state.au ^= state.bh;                                   
      state.au = state.K | state.au;                          
      state.aR = state.bh & (~state.bs);                      
      state.aR = state.aQ ^ state.aR;                         
      state.aR = state.K | state.aR;                          
      state.ao = state.bs | state.bh;                         
      state.ao ^= state.bh;                                   
      state.ch ^= state.ao;                                   
      state.ch = state.K | state.ch;                         
      state.ao = state.bh & state.ae;                         
      state.aa = state.bs | state.bh;                         
      state.aa ^= state.aY;                                   
      state.ao ^= state.aa;                                   
      state.aV ^= state.ao;                                   
      state.ao = state.bC & (~state.bh);                      
      state.aa = state.bs | state.ao;                         
      state.aa = state.ae & (~state.aa);                      
      state.bR = state.bs | state.ao;                         
      state.bR = state.aQ ^ state.bR;                         
      state.aa ^= state.bR;                                   
      state.aR ^= state.aa;                                   
      state.aR = state.aR & (~state.be);                    
      // at, ca, au, cg and x form a chain of XORs, each reading the value updated just before it,
      // so the terms built from S flow into x through all four.
      state.at ^= state.ao;                                   
      state.ca ^= state.at;                                   
      state.au ^= state.ca;                                   
      state.cg ^= state.au;                                   
      state.x ^= state.cg;                                    
      // cg = bJ XOR x uses the bJ that holds aj AND NOT F from the aj block.
      state.cg = state.bJ ^ state.x;                         
      state.au = state.p | state.cg;                         
      // ca = (cg AND p) XOR cg equals cg AND NOT p: cg=1, p=0 gives 0 XOR 1 = 1; cg=1, p=1 gives
      // 0; cg=0 gives 0. It is then masked by h.
      state.ca = state.cg & state.p;                         
      state.ca = state.cg ^ state.ca;                         
      state.ca = state.h & (~state.ca);                      
      // The block driven by x combines x with the aj products bB, cE, cw, bx, cz and bJ and masks
      // many terms by h and N; the results collect in aD, cB and, through aF, in bK, and cB then
      // updates G.
      state.cg = state.x & (~state.cE);                      
      state.cg = state.bB ^ state.cg;                        
      state.aq ^= state.cg;                                   
      state.aq = state.h & (~state.aq);                      
      state.ao = state.x & state.cw;                         
      state.ao = state.bB ^ state.ao;                        
      state.ao = state.p | state.ao;                         
      state.aa = state.x & (~state.bB);                      
      state.aa = state.bx ^ state.aa;                        
      state.au ^= state.aa;                                   
      state.au = state.h & (~state.au);                      
      state.aa = state.x & state.aj;                         
      state.ao ^= state.aa;                                   
      state.au ^= state.ao;                                   
      state.au = state.N & state.au;                         
      state.ao = state.x & (~state.cE);                      
      state.ao = state.bx ^ state.ao;                        
      state.cy ^= state.ao;                                   
      state.aq ^= state.cy;                                   
      state.aq = state.N & state.aq;                         
      state.cy = state.x & state.aj;                         
      state.cy = state.F ^ state.cy;                         
      state.bK ^= state.cy;                                   
      state.bK = state.h & state.bK;                         
      state.cy = state.x & (~state.bB);                      
      state.cy = state.bJ ^ state.cy;                        
      state.bK ^= state.cy;                                   
      state.bK = state.N & (~state.bK);                      
      state.cw = state.x & (~state.cw);                      
      state.cw = state.cE ^ state.cw;                        
      state.ag ^= state.cw;                                   
      state.cw = state.x & state.bB;                         
      state.cw = state.cz ^ state.cw;                        
      state.cC ^= state.cw;                                   
      state.cC = state.h & state.cC;                         
      // aF still holds p OR F from the start; it absorbs cw here and passes into aD, which held h
      // AND NOT (F AND p), and then into bK together with bs.
      state.aF ^= state.cw;                                   
      state.aD ^= state.aF;                                   
      state.bK ^= state.aD;                                   
      state.bK ^= state.bs;                                   
      // aD = (x AND aj) XOR aj equals aj AND NOT x; it is then masked by p and turned into h AND
      // NOT that, before ag is added.
      state.aD = state.x & state.aj;                         
      state.aD = state.aj ^ state.aD;                         
      state.aD = state.aD & state.p;                         
      state.aD = state.h & (~state.aD);                      
      state.aD ^= state.ag;                                   
      state.ag = state.x & (~state.bB);                      
      state.ag = state.bB ^ state.ag;                        
      state.cB ^= state.ag;                                   
      state.cB = state.h & state.cB;                         
      state.cB = state.N & (~state.cB);                      
      state.cB ^= state.aD;                                   
      // G is updated here; every earlier read of G saw its incoming value, and the masks that
      // follow use this one.
      state.G ^= state.cB;                                    
      // cB, aD and ag all start as G AND NOT cd; they diverge later when cB absorbs cq, ag absorbs
      // cv and aD is masked by y.
      state.cB = state.G & (~state.cd);                      
      state.aD = state.G & (~state.cd);                      
      state.ag = state.G & (~state.cd);                      
      // bB = (cd OR G) XOR G reduces to cd AND NOT G: cd=1, G=0 gives 1; G=1 gives 1 XOR 1 = 0.
      state.bB = state.cd | state.G;                         
      state.bB ^= state.G;                                   
      state.aF = state.cd | state.G;                         
      // cw = bJ XOR (x AND NOT aj) is used twice: bJ becomes cw XOR p and goes into cC, aq and Y,
      // and cw itself is later widened to p OR cw and XORed with cg.
      state.cw = state.x & (~state.aj);                      
      state.cw = state.bJ ^ state.cw;                        
      state.bJ = state.cw ^ state.p;                         
      state.cC ^= state.bJ;                                   
      state.aq ^= state.cC;                                   
      // Y absorbs aq here, and the next statements list the combinations of Y and e: aq = e OR Y,
      // cC = Y AND e, bJ = Y XOR e, cz = e AND NOT Y, cy = Y AND NOT e.
      state.Y ^= state.aq;                                    
      state.aq = state.e | state.Y;                          
      state.cC = state.Y & state.e;                          
      state.bJ = state.Y ^ state.e;                          
      state.cz = state.e & (~state.Y);                       
      // cE = e AND NOT (e AND NOT Y) reduces to e AND Y, equal to cC; likewise ao = e OR (Y AND
      // NOT e) reduces to e OR Y, equal to aq. Trace: e=1, Y=1 gives cz=0 and cE=1.
      state.cE = state.e & (~state.cz);                      
      state.cy = state.Y & (~state.e);                       
      state.ao = state.e | state.cy;                         
      state.cw = state.p | state.cw;                         
      state.cw = state.cg ^ state.cw;                        
      state.ca ^= state.cw;                                   
      state.au ^= state.ca;                                   
      // ac absorbs au, which now carries ca and cw; earlier masks by ac used its incoming value.
      state.ac ^= state.au;                                   
      state.at = state.ae | state.at;                        
      state.at = state.a ^ state.at;                         
      state.at &= ~(state.K);                               
      state.bh = state.ae | state.bh;                        
      state.ch = state.bh ^ state.ch;                        
      state.ch = state.be | state.ch;                        
      state.ch ^= state.aV;                                   
      // bn absorbs ch here; every earlier mask by bn used its incoming value, and the long block
      // that follows combines the updated bn with bE, l, cf, bz and P.
      state.bn ^= state.ch;                                   
      state.ch = state.bn & (~state.bE);                     
      state.aV = state.ch & (~state.l);                       
      state.aV ^= state.bn;                                   
      state.bh = state.cf | state.aV;                        
      state.bh ^= state.bn;                                   
      state.bh = state.P | state.bh;                         
      state.ae = state.ch & (~state.cf);                      
      state.a = state.ch & (~state.cf);                       
      // cc = bn AND NOT cc is XORed with b before b is rebuilt as bz AND cc, so b's incoming value
      // is read before its reassignment.
      state.cc = state.bn & (~state.cc);                              
      state.cc ^= state.b;                                    
      state.b = state.bz & state.cc;                         
      state.au = state.bn | state.ap;                        
      state.au = state.au & (~state.bz);                    
      state.au ^= state.cc;                                   
      state.cc = state.bE & (~state.bn);                     
      state.ca = state.cc & (~state.l);                       
      state.cw = state.ca & (~state.cf);                      
      state.ca = state.cf | state.ca;                        
      state.bA = state.bn | state.bA;                        
      state.bA = state.am ^ state.bA;                        
      state.b ^= state.bA;                                    
      // bA is reused: its previous value has just gone into b, and it now holds bE OR bn for the
      // products that follow.
      state.bA = state.bE | state.bn;                        
      state.cg = state.l | state.bA;                         
      // bx = (cf OR bA) XOR bA equals cf AND NOT bA: cf=1, bA=0 gives 1; cf=1, bA=1 gives 0; cf=0
      // gives 0.
      state.bx = state.cf | state.bA;                        
      state.bx ^= state.bA;                                   
      // bA AND NOT l is formed four times: aa is XORed with bE and folded into a, so it is rebuilt
      // afterwards, while bR and r take their own copies because each is combined with a different
      // term.
      state.aa = state.bA & (~state.l);                       
      state.aa = state.bE ^ state.aa;                         
      state.a ^= state.aa;                                    
      state.a = state.P | state.a;                          
      state.aa = state.bA & (~state.l);                       
      state.bR = state.bA & (~state.l);                       
      state.aQ = state.bA & (~state.bn);                     
      state.ck = state.l | state.aQ;                         
      state.ck = state.ch ^ state.ck;                        
      state.r = state.bA & (~state.l);                        
      state.r = state.cf | state.r;                          
      state.cm = state.bn & state.cm;                              
      state.cm = state.bz & (~state.cm);                    
      state.af = state.bE & state.bn;                        
      state.cD = state.af & (~state.l);                       
      state.cD = state.bn ^ state.cD;                        
      state.W = state.cf | state.cD;                         
      state.cD = state.cD & state.cf;                         
      state.cD = state.bn ^ state.cD;                        
      state.cD = state.P | state.cD;                         
      // aS = bn AND NOT (bE AND bn) reduces to bn AND NOT bE; with bn=1, bE=0 it is 1, and it is 0
      // whenever bE is 1.
      state.aS = state.bn & (~state.af);                     
      state.bH = state.l | state.aS;                         
      state.bH = state.bA ^ state.bH;                        
      state.ca ^= state.bH;                                   
      state.bh = state.ca ^ state.bh;                        
      state.bR ^= state.aS;                                   
      state.av ^= state.bR;                                   
      state.av = state.av & (~state.P);                     
      state.av ^= state.bx;                                   
      state.av = state.bi & (~state.av);                    
      state.cw = state.af ^ state.cw;                        
      state.bx = state.af & (~state.l);                       
      state.bx = state.cc ^ state.bx;                        
      state.cc = state.l | state.bn;                         
      state.cc = state.bA ^ state.cc;                        
      state.cc = state.cf & (~state.cc);                     
      state.cc ^= state.bn;                                   
      state.cc = state.cc & (~state.P);                     
      state.g &= ~(state.bn);                               
      // aw reads aU and cu before both are reassigned a few steps later, builds cf OR (cu XOR (bz
      // AND (aU XOR (bn AND aw)))), adds b and goes into Q; this is Q's second and final update.
      state.aw = state.bn & state.aw;                        
      state.aw = state.aU ^ state.aw;                        
      state.aw = state.bz & state.aw;                        
      state.aw ^= state.cu;                                   
      state.aw = state.cf | state.aw;                        
      state.aw ^= state.b;                                    
      state.Q ^= state.aw;                                    
      // aw is reused at once for bu OR (Y XOR (Q AND NOT cE)), with cE equal to e AND Y; this aw
      // and the b that follows are untouched until the final two statements.
      state.aw = state.Q & (~state.cE);                      
      state.aw = state.Y ^ state.aw;                         
      state.aw = state.bu | state.aw;                        
      state.b = state.Q & (~state.cy);                       
      // cu = bE XOR bn feeds aU, W, cD, cg, r and a in turn, and a, through av, is folded into o.
      state.cu = state.bE ^ state.bn;                        
      state.aU = state.cu & (~state.l);                       
      state.aU = state.af ^ state.aU;                        
      state.W ^= state.aU;                                    
      state.cD ^= state.W;                                    
      state.cg = state.cu ^ state.cg;                        
      state.r ^= state.cg;                                    
      state.a ^= state.r;                                     
      state.av ^= state.a;                                    
      state.o ^= state.av;                                    
      // o absorbs av, and the next statements combine o with the cF and w masks; several collapse:
      // av = (o AND cF) XOR cF is cF AND NOT o, and W = (o AND NOT cF) XOR cF is cF OR o. Trace W
      // with cF=0: 0 XOR o = o; with cF=1: 0 XOR 1 = 1.
      state.av = state.o & state.cF;                         
      state.av = state.cF ^ state.av;                         
      state.a = state.aA ^ state.o;                          
      state.r = state.o & state.cF;                          
      state.r = state.w ^ state.r;                           
      state.cg = state.o & state.bL;                         
      state.W = state.o & (~state.cF);                       
      state.W = state.cF ^ state.W;                          
      state.aU = state.o & state.w;                          
      state.aU = state.bL ^ state.aU;                        
      // af reads d, still cF OR w, before d is narrowed to ba XOR (o AND d), and d and bH read ba
      // before ba is rebuilt, so these statements cannot be reordered.
      state.af = state.o & state.cA;                         
      state.af = state.d ^ state.af;                         
      state.d = state.o & state.d;                           
      state.d = state.ba ^ state.d;                          
      state.bA = state.o & (~state.B);                       
      state.bA = state.bL ^ state.bA;                        
      state.bR = state.o & (~state.cF);                       
      state.bR = state.w ^ state.bR;                         
      state.aS = state.o & (~state.cF);                       
      state.aS = state.cA ^ state.aS;                        
      // ca = (o AND B) XOR B equals B AND NOT o: B=1, o=0 gives 1; B=1, o=1 gives 0.
      state.ca = state.o & state.B;                          
      state.ca = state.B ^ state.ca;                         
      state.bH = state.o & (~state.aA);                      
      state.bH = state.ba ^ state.bH;                        
      state.ba = state.o & state.cF;                         
      state.ba = state.cA ^ state.ba;                        
      // cA is reused once more for ch XOR (cu AND NOT l) and goes into ae, which ends in K; the
      // second cA built after it ends in bb.
      state.cA = state.cu & (~state.l);                       
      state.cA = state.ch ^ state.cA;                        
      state.ae ^= state.cA;                                   
      state.ae = state.ae & (~state.P);                     
      state.ae = state.bi & (~state.ae);                    
      state.cA = state.cf | state.cu;                        
      state.cA = state.aV ^ state.cA;                        
      state.cA = state.cA & (~state.P);                     
      state.cA ^= state.cw;                                   
      state.cA = state.bi & state.cA;                        
      state.cA ^= state.bh;                                   
      state.bb ^= state.cA;                                   
      state.aa = state.cu ^ state.aa;                        
      state.aa = state.cf | state.aa;                        
      state.aa ^= state.ck;                                   
      state.cc ^= state.aa;                                   
      state.ae ^= state.cc;                                   
      // K absorbs ae; the S block read K with its incoming value.
      state.K ^= state.ae;                                    
      // cq, aP, bp and cr are each narrowed by bn and bz; cr, combined with cq, cf and au, gives M
      // its second update.
      state.cq &= ~(state.bn);                              
      state.aP = state.bn & state.aP;                        
      state.aP = state.bz & state.aP;                        
      state.bp = state.bn & (~state.bp);                     
      state.bp = state.cv ^ state.bp;                        
      state.bp = state.bz & state.bp;                        
      state.bp ^= state.g;                                    
      state.bp = state.cf | state.bp;                        
      state.cr = state.bn & state.cr;                        
      state.cr = state.aT ^ state.cr;                        
      state.cr = state.bz & state.cr;                        
      state.cr ^= state.cq;                                   
      state.cr = state.cf | state.cr;                          
      state.cr ^= state.au;                                    
      // After M's second update, cr is reused for P OR (bx XOR (cf OR bn)), which with ai, bi and
      // cD goes into ay.
      state.M ^= state.cr;                                     
      state.cr = state.cf | state.bn;                         
      state.cr = state.bx ^ state.cr;                        
      state.cr = state.P | state.cr;                         
      state.cs = state.bn & (~state.cs);                     
      state.cs = state.ai ^ state.cs;                        
      state.ai = state.l | state.bn;                         
      state.ai = state.cf | state.ai;                        
      state.ai ^= state.aQ;                                   
      state.cr ^= state.ai;                                   
      state.cr = state.bi & (~state.cr);                    
      state.cr ^= state.cD;                                   
      state.ay ^= state.cr;                                   
      // cr = G OR ay and cD = cd OR cr; cr is then widened by cd too and XORed with ay, giving (cd
      // OR G OR ay) XOR ay, which equals (cd OR G) AND NOT ay. Trace: ay=1 gives 0; ay=0, G=1
      // gives 1.
      state.cr = state.G | state.ay;                         
      state.cD = state.cd | state.cr;                        
      state.cr = state.cd | state.cr;                        
      state.cr = state.ay ^ state.cr;                        
      state.ai = state.ay ^ state.G;                         
      state.aQ = state.cd | state.ai;                        
      state.bx = state.ai & (~state.cd);                     
      state.au = state.ai ^ state.cd;                        
      // cq = G AND NOT ay, so aT = G AND NOT cq reduces to G AND ay; it is then ORed with cd and
      // XORed with cq.
      state.cq = state.G & (~state.ay);                      
      state.aT = state.G & (~state.cq);                      
      state.aT = state.cd | state.aT;                        
      state.aT ^= state.cq;                                   
      state.cB ^= state.cq;                                   
      state.bx ^= state.cq;                                   
      state.g = state.ay & state.G;                          
      state.g ^= state.cd;                                    
      // cv = ay AND NOT G, so ae = G OR cv reduces to G OR ay; ae is then XORed into aQ and
      // rebuilt as ay XOR (ae AND NOT cd).
      state.cv = state.ay & (~state.G);                      
      state.ae = state.G | state.cv;                         
      state.aQ = state.ae ^ state.aQ;                        
      state.ae = state.ae & (~state.cd);                    
      state.ae = state.ay ^ state.ae;                        
      state.cc = state.cd | state.cv;                        
      state.cc = state.ai ^ state.cc;                        
      state.ai = state.cv & (~state.cd);                     
      state.ag ^= state.cv;                                   
      // cp, built from the incoming bY and masked by bz, has cs XORed in and joins bp before y
      // absorbs it.
      state.cp = state.bn & (~state.cp);                              
      state.cp = state.bY ^ state.cp;                        
      state.cp = state.bz & (~state.cp);                    
      state.cp = state.cs ^ state.cp;                        
      state.bp ^= state.cp;                                   
      // y is updated here; the step that refreshed bP near the start read its incoming value.
      // Several terms that follow take the form (aI AND NOT x) XOR z, so at any bit where aI is 0
      // the result is just z.
      state.y ^= state.bp;                                    
      state.cr &= ~(state.y);                               
      state.cr = state.au ^ state.cr;                        
      state.bp = state.bB & state.y;                         
      state.bp = state.aF ^ state.bp;                        
      state.bp = state.aI & (~state.bp);                    
      state.ae = state.y | state.ae;                         
      state.aD = state.y & (~state.aD);                      
      state.aD = state.aQ ^ state.aD;                        
      state.bB = state.bB & state.y;                         
      state.bB = state.cD ^ state.bB;                        
      state.bp ^= state.bB;                                   
      // bB = (cq AND NOT y) XOR cq equals cq AND y: cq=1, y=1 gives 0 XOR 1 = 1; cq=1, y=0 gives 1
      // XOR 1 = 0.
      state.bB = state.cq & (~state.y);                      
      state.bB = state.cq ^ state.bB;                        
      state.bB = state.aI & (~state.bB);                    
      state.bB = state.aD ^ state.bB;                        
      state.cc = state.y & (~state.cc);                      
      state.cc = state.au ^ state.cc;                        
      state.aF = state.y & (~state.aF);                      
      state.aF = state.bx ^ state.aF;                        
      state.aF = state.aI & (~state.aF);                    
      state.aF = state.ae ^ state.aF;                        
      state.cq = state.y & (~state.cq);                      
      state.cq = state.ay ^ state.cq;                        
      state.cq = state.aI & (~state.cq);                    
      state.cq = state.cr ^ state.cq;                        
      // aT absorbs y and is XORed into cr's final form; g, still (ay AND G) XOR cd, is read by cr
      // before g is widened by y.
      state.aT ^= state.y;                                    
      state.cr = state.y & (~state.g);                       
      state.cr = state.ay ^ state.cr;                        
      state.cr = state.cr & state.aI;                        
      state.cr = state.aT ^ state.cr;                         
      state.g = state.y | state.g;                           
      state.g = state.au ^ state.g;                          
      state.g = state.aI & (~state.g);                       
      state.au = state.G | state.y;                          
      state.ag = state.ag & state.y;                         
      state.ag = state.cB ^ state.ag;                        
      state.ag = state.aI & (~state.ag);                     
      state.ag = state.cc ^ state.ag;                         
      // cc takes y AND NOT G here, and after ai's older value has gone into g, ai takes the same
      // product; only ai changes again, when O AND NOT y is XORed in.
      state.cc = state.y & (~state.G);                       
      state.ai = state.ai & state.y;                         
      state.ai = state.G ^ state.ai;                         
      state.g = state.ai ^ state.g;                          
      state.ai = state.y & (~state.G);                       
      // ct and am read the incoming bG and cl before the O block reuses both names; the combined
      // term, with S XORed in, is left in aP.
      state.ct = state.bn & state.ct;                        
      state.ct = state.bG ^ state.ct;                        
      state.aP = state.ct ^ state.aP;                        
      state.aP = state.aP & (~state.cf);                    
      state.am = state.bn & (~state.am);                     
      state.am = state.cl ^ state.am;                        
      state.cm ^= state.am;                                   
      state.aP = state.cm ^ state.aP;                        
      state.aP ^= state.S;                                    
      // bs = aY XOR (S AND NOT bs), where aY is still S XOR bC; bk, at and aR carry it into bl.
      state.bs = state.S & (~state.bs);                      
      state.bs = state.aY ^ state.bs;                        
      state.bk ^= state.bs;                                   
      state.at ^= state.bk;                                   
      state.aR ^= state.at;                                   
      state.bl ^= state.aR;                                   
      // The block driven by bl and j builds bl AND NOT j, j OR bl, bl XOR j and the same masked by
      // bE and al, then routes them through aL and bi into E, O, m and A.
      state.aR = state.j & (~state.bl);                      
      state.at = state.bE & state.aR;                        
      // bk = bl AND j, and aY = aR XOR (bE AND bk) with aR equal to j AND NOT bl at this point; aY
      // then ORs in al.
      state.bk = state.bl & state.j;                         
      state.aY = state.bE & state.bk;                        
      state.aY = state.aR ^ state.aY;                        
      state.aY = state.al | state.aY;                        
      state.aR = state.j | state.bl;                         
      state.aR = state.bE & (~state.aR);                     
      state.aR = state.aR & state.al;                        
      state.aR = state.aW ^ state.aR;                        
      state.aW = state.bl & (~state.j);                      
      state.S = state.bE & state.aW;                         
      state.S = state.aW ^ state.S;                          
      state.S = state.S & state.al;                          
      state.at = state.aW ^ state.at;                        
      state.cm = state.al | state.at;                        
      state.at = state.at & state.al;                        
      state.aW = state.j | state.aW;                         
      state.am = state.bE & state.aW;                        
      state.am = state.bk ^ state.am;                        
      state.at = state.am ^ state.at;                        
      state.aW ^= state.bE;                                   
      state.aW = state.al & state.aW;                        
      state.aW = state.bM ^ state.aW;                        
      state.aW = state.aL & (~state.aW);                    
      state.bM = state.bl & (~state.al);                     
      state.bM = state.bS ^ state.bM;                        
      state.bM = state.aL & (~state.bM);                    
      state.bM ^= state.at;                                   
      state.bM = state.bM & (~state.bi);                    
      // at is reused as bl XOR j; bO, which has held bE AND NOT j AND al since the j block,
      // absorbs it.
      state.at = state.bl ^ state.j;                         
      state.bO = state.at ^ state.bO;                        
      state.bO = state.aL & state.bO;                        
      state.bO ^= state.aR;                                   
      state.aR = state.bE & (~state.at);                     
      state.aR = state.j ^ state.aR;                         
      state.bS = state.al | state.aR;                        
      state.aR = state.al | state.aR;                        
      state.am = state.bE & (~state.at);                     
      state.am = state.bl ^ state.am;                        
      state.aR = state.am ^ state.aR;                         
      state.aR = state.aL & (~state.aR);                    
      state.aR = state.cm ^ state.aR;                        
      state.aR = state.aR & (~state.bi);                    
      state.cm = state.bE & (~state.at);                     
      state.cm = state.al | state.cm;                        
      state.bk = state.bE & (~state.bl);                     
      state.bk = state.at ^ state.bk;                        
      state.bk ^= state.al;                                   
      state.bI = state.bl ^ state.bI;                        
      state.aY = state.bI ^ state.aY;                        
      state.t ^= state.aY;                                    
      state.aR = state.t ^ state.aR;                         
      // E absorbs aR here; every earlier read of E saw its incoming value, and the mask of r that
      // follows sees this update.
      state.E ^= state.aR;                                    
      state.r &= ~(state.E);                                
      state.aR = state.aL & state.bI;                        
      state.aR = state.bk ^ state.aR;                         
      state.bM ^= state.aR;                                   
      // O absorbs bM; the early cG and bq steps read its incoming value, and the next statements
      // build combinations of O, y and G.
      state.O ^= state.bM;                                    
      state.bM = state.O ^ state.y;                          
      state.aR = state.G | state.O;                          
      state.aR = state.bM ^ state.aR;                         
      // t and aY both become O AND NOT y AND NOT G; cl = y OR bk reduces to y OR O, and ct and bG
      // both take it masked by NOT G.
      state.bk = state.O & (~state.y);                       
      state.t = state.bk & (~state.G);                       
      state.aY = state.bk & (~state.G);                       
      state.cl = state.y | state.bk;                         
      state.ct = state.cl & (~state.G);                      
      state.bG = state.cl & (~state.G);                      
      state.bG = state.y ^ state.bG;                         
      state.ai = state.bk ^ state.ai;                        
      state.cB = state.bk & (~state.G);                      
      state.cB = state.y ^ state.cB;                         
      state.aT = state.O | state.y;                          
      state.au = state.aT ^ state.au;                        
      state.aT = state.O & (~state.G);                       
      // ae = y AND NOT O, so bx = y AND NOT ae reduces to y AND O: y=1, O=1 gives ae=0 and bx=1;
      // y=1, O=0 gives ae=1 and bx=0.
      state.ae = state.y & (~state.O);                       
      state.aY = state.ae ^ state.aY;                        
      state.bx = state.y & (~state.ae);                      
      state.ct = state.bx ^ state.ct;                        
      state.aD = state.G | state.bx;                         
      state.aD = state.ae ^ state.aD;                        
      state.cD = state.ae & (~state.G);                      
      state.cD = state.cl ^ state.cD;                        
      state.cl = state.ae ^ state.G;                         
      // aQ = (O AND NOT G) XOR O equals O AND G: G=1 gives 0 XOR O = O; G=0 gives O XOR O = 0.
      state.aQ = state.O & (~state.G);                       
      state.aQ = state.O ^ state.aQ;                         
      state.cp = state.O & state.y;                          
      state.cp = state.cp & (~state.G);                      
      state.cp = state.bx ^ state.cp;                        
      state.bS = state.bI ^ state.bS;                        
      state.bS = state.aL & state.bS;                        
      state.cm = state.bI ^ state.cm;                        
      state.bS ^= state.cm;                                   
      state.bS = state.bS | state.bi;                       
      state.bS ^= state.bO;                                   
      // m absorbs bS, and bS is then rebuilt from bE, bl, at and al and, together with aW, goes
      // into A.
      state.m ^= state.bS;                                    
      state.bS = state.bE & state.bl;                        
      state.bS = state.at ^ state.bS;                        
      state.at = state.al & state.bS;                        
      state.at = state.bI ^ state.at;                        
      state.aW ^= state.at;                                   
      state.bS = state.al & (~state.bS);                     
      state.bS = state.am ^ state.bS;                        
      state.bS = state.aL & state.bS;                        
      state.bS ^= state.S;                                    
      state.bS = state.bi | state.bS;                        
      state.bS ^= state.aW;                                   
      // A absorbs bS; the early Q-masked terms read its incoming value, and the closing statements
      // combine the new A with e, Y, cy, cz and Q.
      state.A ^= state.bS;                                    
      // bS = (A AND e) XOR e equals e AND NOT A; trace e=1, A=0 gives 1, and e=1, A=1 gives 0. It
      // is then masked as Q AND NOT bS.
      state.bS = state.A & state.e;                          
      state.bS = state.e ^ state.bS;                         
      state.bS = state.Q & (~state.bS);                      
      // S and aW both become Q AND NOT (e XOR (A AND cy)), so the two fields leave the call
      // holding the same value.
      state.aW = state.A & state.cy;                         
      state.aW = state.e ^ state.aW;                         
      state.S = state.Q & (~state.aW);                       
      state.aW = state.Q & (~state.aW);                      
      state.am = state.e ^ state.A;                          
      state.am = state.Q & (~state.am);                      
      // at = (A AND bJ) XOR bJ equals bJ AND NOT A, with bJ still Y XOR e; it later goes into cs,
      // which is masked by Q and bu.
      state.at = state.A & state.bJ;                         
      state.at = state.bJ ^ state.at;                        
      state.bI = state.Q & (~state.A);                       
      state.bO = state.A & state.e;                          
      state.bO = state.cE ^ state.bO;                        
      state.bO = state.Q & (~state.bO);                      
      state.cm = state.A & (~state.cy);                      
      state.cm = state.cz ^ state.cm;                        
      state.bI = state.cm ^ state.bI;                        
      state.bS = state.cm ^ state.bS;                        
      state.bS = state.bS & (~state.bu);                    
      state.cm = state.A & (~state.e);                       
      state.cm = state.cz ^ state.cm;                        
      state.cm = state.Q & state.cm;                         
      state.bx = state.A & state.cz;                         
      state.bx = state.cz ^ state.bx;                        
      state.cs = state.A & (~state.cz);                      
      state.cs = state.Y ^ state.cs;                         
      state.am = state.cs ^ state.am;                        
      state.am = state.am & (~state.bu);                    
      // aq still holds e OR Y; it is masked by A and NOT Q, ORed with bu and XORed with bI, which
      // at this point is (cz XOR (A AND NOT cy)) XOR (Q AND NOT A).
      state.aq = state.A & (~state.aq);                      
      state.aq = state.aq & (~state.Q);                     
      state.aq = state.bu | state.aq;                        
      state.aq = state.bI ^ state.aq;                        
      // bI is reused for Q AND NOT (cE XOR (A AND Y)) once aq has consumed its previous value.
      state.bI = state.A & state.Y;                          
      state.bI = state.cE ^ state.bI;                        
      state.bI = state.Q & (~state.bI);                      
      state.cs = state.A & state.e;                          
      state.cs = state.Q & (~state.cs);                      
      state.cs = state.at ^ state.cs;                        
      state.cs = state.cs & (~state.bu);                    
      state.cv = state.A & (~state.cz);                      
      state.cv = state.e ^ state.cv;                         
      // b is Q AND NOT cy from just after Q's second update, and aw is bu OR (Y XOR (Q AND NOT
      // cE)); e XOR (A AND NOT cz) is XORed into b, and b into aw, so aw leaves the call carrying
      // all three terms.
      state.b = state.cv ^ state.b;                          
      state.aw = state.b ^ state.aw;                          
    }
}
